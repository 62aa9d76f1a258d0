/*
 * Fills a plain ListView from the country_names array. On a tap it saves the entry at the same
 * index of country_codes and hands control back to a new main screen.
 */
package britelio.com.rcmart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the countries by name. Picking one stores its code under "country" in the preferences
 * the main screen reads, then opens the main screen again, which builds its node paths from it.
 */
public class CountrySelection extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_selection);
        ListView list = findViewById(R.id.countryList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.country_names)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index links the two arrays, so they must keep the same order and
                // length: row 1, shown as United States, has to give USA.
                String code = getResources().getStringArray(R.array.country_codes)[position];
                // apply() writes to disk in the background, but it updates the in-memory
                // preferences at once, so the MainActivity started next already reads the new
                // code.
                getSharedPreferences("RCSTOREMAData", MODE_PRIVATE).edit().putString("country", code).apply();
                startActivity(new Intent(CountrySelection.this, MainActivity.class));
                // Finishing removes the picker from the back stack, so back from the new main
                // screen does not return here.
                finish();
            }
        });
    }
}
