/*
 * Builds a scrolling home screen of horizontal image rows, each filled live from a Firebase
 * Realtime Database node and opened on tap. onCreate keeps a launch counter in private
 * SharedPreferences and loads a banner ad. It then binds the head row and the ten section rows to
 * nodes under the stored country code, which defaults to IND, and binds the event row to the fixed
 * INT node; onDestroy detaches each of those twelve database listeners. Every listener empties its
 * backing list, refills it from the node's children and refreshes its adapter, and section
 * listeners also set the section heading and card visibility from the data. Head and event taps
 * open the item's url in a viewer app, while section taps and the search box write the shared url,
 * url1, cond1, cond2, limit1 and limit2 fields and pass them as extras to Amaz.
 */
package britelio.com.rcmart;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements the click interface of all three adapter types, and the single onItemClick
 * near the end serves all three. The listeners actually doing work are the anonymous ones set
 * inside onCreate.
 */
public class MainActivityTest extends BaseActivity implements ObservableScrollViewCallbacks,
        ImageAdapter.OnItemClickListener,ImageAdapterHead.OnItemClickListener,ImageAdapterEvent.OnItemClickListener {

    /**
     * The launch counter starts from this value when nothing is stored yet, and returns to it
     * after reaching a multiple of ten.
     */
    private static final int DEFAULT = 0;
    /**
     * The head row, the event row and the ten section rows S1 to S10 each get one horizontal list.
     * They are looked up by id after setContentView.
     */
    private RecyclerView mRecyclerViewHead;
    private RecyclerView mRecyclerViewEvent;
    private RecyclerView mRecyclerViewS1;
    private RecyclerView mRecyclerViewS2;
    private RecyclerView mRecyclerViewS3;
    private RecyclerView mRecyclerViewS4;
    private RecyclerView mRecyclerViewS5;
    private RecyclerView mRecyclerViewS6;
    private RecyclerView mRecyclerViewS7;
    private RecyclerView mRecyclerViewS8;
    private RecyclerView mRecyclerViewS9;
    private RecyclerView mRecyclerViewS10;
    private RecyclerView mRecyclerViewInter;
    private RecyclerView mRecyclerViewInd;
    private RecyclerView mRecyclerViewTami;
    private RecyclerView mRecyclerViewGuja;
    private RecyclerView mRecyclerViewKarn;
    private RecyclerView mRecyclerViewDelh;
    private RecyclerView mRecyclerViewTela;
    private RecyclerView mRecyclerViewMadh;
    /**
     * Section headings, rewritten from each child's head value every time that section's node
     * changes.
     */
    private TextView textS1;
    private TextView textS2;
    private TextView textS3;
    private TextView textS4;
    private TextView textS5;
    private TextView textS6;
    private TextView textS7;
    private TextView textS8;
    private TextView textS9;
    private TextView textS10;
    /**
     * Section cards are hidden when the section data's head value is "Invisible" and shown
     * otherwise.
     */
    private CardView cardviewS1;
    private CardView cardviewS2;
    private CardView cardviewS3;
    private CardView cardviewS4;
    private CardView cardviewS5;
    private CardView cardviewS6;
    private CardView cardviewS7;
    private CardView cardviewS8;
    private CardView cardviewS9;
    private CardView cardviewS10;
    private CardView adCardView;
    private ImageAdapterHead mAdapterHead;
    private ImageAdapter mAdapterS1;
    private ImageAdapter mAdapterS2;
    private ImageAdapter mAdapterS3;
    private ImageAdapter mAdapterS4;
    private ImageAdapter mAdapterS5;
    private ImageAdapter mAdapterS6;
    private ImageAdapter mAdapterS7;
    private ImageAdapter mAdapterS8;
    private ImageAdapter mAdapterS9;
    private ImageAdapter mAdapterS10;
    private ImageAdapterEvent mAdapterEvent;
    private ImageAdapter mAdapterInter;
    private ImageAdapter mAdapterInd;
    private ImageAdapter mAdapterTami;
    private ImageAdapter mAdapterGuja;
    private ImageAdapter mAdapterKarn;
    private ImageAdapter mAdapterDelh;
    private ImageAdapter mAdapterTela;
    private ImageAdapter mAdapterMadh;
    /**
     * Each list is filled in place by its database listener, and the matching adapter is refreshed
     * afterwards. Click positions reported by the adapters index into these same lists.
     */
    private List<Upload> mUploadsHead;
    private List<Upload>mUploadsS1;
    private List<Upload>mUploadsS2;
    private List<Upload>mUploadsS3;
    private List<Upload>mUploadsS4;
    private List<Upload>mUploadsS5;
    private List<Upload>mUploadsS6;
    private List<Upload>mUploadsS7;
    private List<Upload>mUploadsS8;
    private List<Upload>mUploadsS9;
    private List<Upload>mUploadsS10;
    private List<Upload>mUploadsEvent;
    private FirebaseStorage mStorage;
    /**
     * These references are kept in fields so that onDestroy can remove each listener from the same
     * node it was added to.
     */
    private DatabaseReference mDatabaseRefHead;
    private DatabaseReference mDatabaseRefS1;
    private DatabaseReference mDatabaseRefS2;
    private DatabaseReference mDatabaseRefS3;
    private DatabaseReference mDatabaseRefS4;
    private DatabaseReference mDatabaseRefS5;
    private DatabaseReference mDatabaseRefS6;
    private DatabaseReference mDatabaseRefS7;
    private DatabaseReference mDatabaseRefS8;
    private DatabaseReference mDatabaseRefS9;
    private DatabaseReference mDatabaseRefS10;
    private DatabaseReference mDatabaseRefEvent;
    /**
     * These are the handles returned by addValueEventListener. removeEventListener needs the same
     * instances to detach them.
     */
    private ValueEventListener mDBListenerHead;
    private ValueEventListener mDBListenerS1;
    private ValueEventListener mDBListenerS2;
    private ValueEventListener mDBListenerS3;
    private ValueEventListener mDBListenerS4;
    private ValueEventListener mDBListenerS5;
    private ValueEventListener mDBListenerS6;
    private ValueEventListener mDBListenerS7;
    private ValueEventListener mDBListenerS8;
    private ValueEventListener mDBListenerS9;
    private ValueEventListener mDBListenerS10;
    private ValueEventListener mDBListenerEvent;
    /**
     * The preferences file RCSTOREMAData stores the chosen country and the launch counter.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * The country code prefixes every country-specific database path and decides which search url
     * the search box builds.
     */
    String country;
    /**
     * These fields are shared by all section click handlers and by the search button. Each tap or
     * search overwrites them just before launching, so they only ever hold the last selection.
     */
    String url,url1;
    String cond1,cond2;
    String limit1,limit2;
    private LinearLayout editTextCard;
    ImageButton searchButton;
    EditText searchField;
    /**
     * This is true during the 400 ms after a first back press. A second press inside that window
     * exits.
     */
    boolean doubleBackToExitPressedOnce;

    /**
     * The order matters here: the layout must be inflated first, then preferences read, then each
     * row wired. Every path below depends on country, which is set early on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById call below depends on this layout being set first. Without it those
        // calls return null.
        setContentView(R.layout.activity_main);

        ObservableScrollView scrollView = findViewById(R.id.scroll);
        // Scroll gestures are reported to this activity's callbacks. Only onUpOrCancelMotionEvent
        // acts on them, by hiding or showing the action bar.
        scrollView.setScrollViewCallbacks(this);

        sharedPreferences = getSharedPreferences("RCSTOREMAData",MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Any launch before a country has been stored reads the nodes under IND.
        country = sharedPreferences.getString("country","IND");
        // Each creation of this screen adds one to the stored counter, and the new value is
        // written back asynchronously with apply.
        int counter = sharedPreferences.getInt("counter",DEFAULT);
        counter++;
        editor.putInt("counter",counter);
        editor.apply();

        // Example: a stored value of 9 becomes 10, and 10 % 10 is 0, so the counter is stored as 0
        // again and Feedback opens. The next nine launches skip this branch.
        if(counter%10 == 0){
            editor.putInt("counter",DEFAULT);
            // commit writes synchronously, so the reset is on disk before the Feedback screen
            // starts.
            editor.commit();
            Intent intent = new Intent(MainActivityTest.this,Feedback.class);
            startActivity(intent);
        }
///////////////////////////////ADD BANNER//////////////////////////////////////////////////////////////////////////////////////////////////
        AdView mAdView = findViewById(R.id.adView);
        // The banner ad request uses default targeting, and the ad loads asynchronously into the
        // AdView from the layout.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

///////////////////////////////HEAD/////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewHead = findViewById(R.id.recycler_view_head);
        // This tells the RecyclerView that its own size does not change with the number of items,
        // so adapter refreshes need not re-measure the view.
        mRecyclerViewHead.setHasFixedSize(true);

        // The row scrolls sideways in normal order, not reversed. The same layout setup is
        // repeated for every row below.
        LinearLayoutManager layoutManagerH = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewHead.setLayoutManager(layoutManagerH);

        mUploadsHead = new ArrayList<>();

        // The adapter is built around mUploadsHead, the list that the database listener later
        // clears and refills.
        mAdapterHead = new ImageAdapterHead(MainActivityTest.this, mUploadsHead);

        mRecyclerViewHead.setAdapter(mAdapterHead);

        // Tapping a head item hands its url to whatever installed app handles ACTION_VIEW for it,
        // usually a browser. The shared fields other than url are not touched here.
        mAdapterHead.setOnItemClickListener(new ImageAdapterHead.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter, so it indexes the list as it was when the
                // row last refreshed.
                Upload selectedItemH = mUploadsHead.get(position);

                url = selectedItemH.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // The path is the country code plus a fixed child. For example, country IND reads the node
        // IND/Evnt30.
        mDatabaseRefHead = FirebaseDatabase.getInstance().getReference(country + "/Evnt30");

        // The listener stays registered until onDestroy: it fires once with the current data and
        // again on every change under the node.
        mDBListenerHead = mDatabaseRefHead.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared first so that each delivery replaces the row instead of
                // appending to it. Without this, every change on the server would duplicate all
                // existing items.
                mUploadsHead.clear();

                // Children arrive in the database's order for this node, and the row shows them in
                // that same order.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadHead = postSnapshot.getValue(Upload.class);
                    // Each item keeps the name of its child node as its key, which the mapped
                    // value does not carry by itself.
                    uploadHead.setKey(postSnapshot.getKey());
                    mUploadsHead.add(uploadHead);
                }
                // notifyDataSetChanged redraws the whole row once, after all children have been
                // added.
                mAdapterHead.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The Firebase client calls this when the read is refused or fails. The message is
                // shown briefly, and the row keeps whatever it last displayed.
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////INTERNATIONAL/////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewEvent = findViewById(R.id.recycler_view_event);
        // The event row uses its own adapter type, but it follows the same fill-and-refresh flow
        // as the head row.
        mRecyclerViewEvent.setHasFixedSize(true);

        LinearLayoutManager layoutManagerEv = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewEvent.setLayoutManager(layoutManagerEv);

        mUploadsEvent = new ArrayList<>();

        mAdapterEvent = new ImageAdapterEvent(MainActivityTest.this, mUploadsEvent);

        mRecyclerViewEvent.setAdapter(mAdapterEvent);

        mAdapterEvent.setOnItemClickListener(new ImageAdapterEvent.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The selected item's url is opened in the same way as a head tap.
                Upload selectedItemEvent = mUploadsEvent.get(position);

                url = selectedItemEvent.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // This path has no country prefix, so every country sees the same event items.
        mDatabaseRefEvent = FirebaseDatabase.getInstance().getReference("INT/");

        mDBListenerEvent = mDatabaseRefEvent.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared before each refill, for the same reason as in the head
                // listener.
                mUploadsEvent.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadEvent = postSnapshot.getValue(Upload.class);
                    uploadEvent.setKey(postSnapshot.getKey());
                    mUploadsEvent.add(uploadEvent);
                }
                // The event row is redrawn only after every child has been mapped.
                mAdapterEvent.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the message is shown and the event row keeps its last contents.
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS1 = findViewById(R.id.recycler_view_s1);
        // The card and heading ids are paired with this row by number. Section 1 uses cardviewS1
        // and textHS1.
        cardviewS1 = findViewById(R.id.cardviewS1);
        textS1 = findViewById(R.id.textHS1);
        mRecyclerViewS1.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS1.setLayoutManager(layoutManager1);

///////////////////////////////////////////////////////////////////////////////////////////////

        mUploadsS1 = new ArrayList<>();

        // The first section row's adapter holds mUploadsS1, which the S1 listener refills in
        // place.
        mAdapterS1 = new ImageAdapter(MainActivityTest.this, mUploadsS1);

        mRecyclerViewS1.setAdapter(mAdapterS1);

        mAdapterS1.setOnItemClickListener(MainActivityTest.this);

        // A section tap sends the item's six string fields to Amaz under the keys URL, URL1,
        // Cond1, Cond2, Limit1 and Limit2. The search button sends the same six keys.
        mAdapterS1.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The position indexes mUploadsS1 as of its last refresh.
                Upload selectedItemS1 = mUploadsS1.get(position);

                // The selected values are copied into the shared fields and then read back into
                // the extras below.
                url = selectedItemS1.getUrl();
                url1 = selectedItemS1.getUrl1();
                cond1 = selectedItemS1.getCond1();
                cond2 = selectedItemS1.getCond2();
                limit1 = selectedItemS1.getLimit1();
                limit2 = selectedItemS1.getLimit2();

                // The application context is used to build the intent, and the target is the Amaz
                // activity.
                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // For example, with country IND this reads IND/S1. Changing the country points all ten
        // sections at a different subtree.
        mDatabaseRefS1 = FirebaseDatabase.getInstance().getReference(country + "/S1");

        mDBListenerS1 = mDatabaseRefS1.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is emptied before the refill so that each server update replaces the
                // whole section.
                mUploadsS1.clear();

                // If the node has no children, the loop never runs. The row then empties, but the
                // heading and card visibility keep their previous values.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS1 = postSnapshot.getValue(Upload.class);
                    uploadS1.setKey(postSnapshot.getKey());

                    // The heading is set once per child, so the last child's head value is the one
                    // that stays. Example: children with heads "Toys" then "Invisible" leave the
                    // text "Invisible" and the card hidden.
                    String s1_text = uploadS1.getHead();
                    textS1.setText(s1_text);

                    // The constant comes first in this comparison, so a child with no head value
                    // compares as false and leaves the card visible.
                    if("Invisible".equals(s1_text)){
                        cardviewS1.setVisibility(View.GONE);
                    }else {
                        cardviewS1.setVisibility(View.VISIBLE);
                    }

                    mUploadsS1.add(uploadS1);

                }
                // The adapter is refreshed after the loop, so the section redraws once per update.
                mAdapterS1.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed read the section keeps its last items, heading and visibility.
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS2 = findViewById(R.id.recycler_view_s2);
        // Section 2 looks up its card and heading with the ids that end in S2.
        cardviewS2 = findViewById(R.id.cardviewS2);
        textS2 = findViewById(R.id.textHS2);
        mRecyclerViewS2.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS2.setLayoutManager(layoutManager2);

        mUploadsS2 = new ArrayList<>();

        // The adapter is built around mUploadsS2, the list the S2 listener refills.
        mAdapterS2 = new ImageAdapter(MainActivityTest.this, mUploadsS2);

        mRecyclerViewS2.setAdapter(mAdapterS2);

        mAdapterS2.setOnItemClickListener(MainActivityTest.this);

        // Tapping an item in section 2 sends its six fields to Amaz, exactly as in section 1.
        mAdapterS2.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS2 = mUploadsS2.get(position);

                url = selectedItemS2.getUrl();
                url1 = selectedItemS2.getUrl1();
                cond1 = selectedItemS2.getCond1();
                cond2 = selectedItemS2.getCond2();
                limit1 = selectedItemS2.getLimit1();
                limit2 = selectedItemS2.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 2 reads the node named by the country code followed by /S2.
        mDatabaseRefS2 = FirebaseDatabase.getInstance().getReference(country + "/S2");

        mDBListenerS2 = mDatabaseRefS2.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS2.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS2 = postSnapshot.getValue(Upload.class);
                    uploadS2.setKey(postSnapshot.getKey());

                    // As in section 1, the last child's head value decides the heading and whether
                    // the card is hidden.
                    String s2_text = uploadS2.getHead();
                    textS2.setText(s2_text);

                    if("Invisible".equals(s2_text)){
                        cardviewS2.setVisibility(View.GONE);
                    }else {
                        cardviewS2.setVisibility(View.VISIBLE);
                    }

                    mUploadsS2.add(uploadS2);
                }
                // Section 2 is redrawn once all of its children have been added.
                mAdapterS2.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS3 = findViewById(R.id.recycler_view_s3);
        // Section 3 looks up its card and heading with the ids that end in S3.
        cardviewS3 = findViewById(R.id.cardviewS3);
        textS3 = findViewById(R.id.textHS3);
        mRecyclerViewS3.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS3.setLayoutManager(layoutManager3);

        mUploadsS3 = new ArrayList<>();

        mAdapterS3 = new ImageAdapter(MainActivityTest.this, mUploadsS3);

        mRecyclerViewS3.setAdapter(mAdapterS3);

        mAdapterS3.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 3 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS3.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS3 = mUploadsS3.get(position);

                url = selectedItemS3.getUrl();
                url1 = selectedItemS3.getUrl1();
                cond1 = selectedItemS3.getCond1();
                cond2 = selectedItemS3.getCond2();
                limit1 = selectedItemS3.getLimit1();
                limit2 = selectedItemS3.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 3 reads the node named by the country code followed by /S3.
        mDatabaseRefS3 = FirebaseDatabase.getInstance().getReference(country + "/S3");

        mDBListenerS3 = mDatabaseRefS3.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared before the loop, so section 3 always mirrors the node and
                // never accumulates items.
                mUploadsS3.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS3 = postSnapshot.getValue(Upload.class);
                    uploadS3.setKey(postSnapshot.getKey());

                    // The last child's head value sets the heading, and the value "Invisible"
                    // hides this card.
                    String s3_text = uploadS3.getHead();
                    textS3.setText(s3_text);

                    if("Invisible".equals(s3_text)){
                        cardviewS3.setVisibility(View.GONE);
                    }else {
                        cardviewS3.setVisibility(View.VISIBLE);
                    }

                    mUploadsS3.add(uploadS3);
                }
                mAdapterS3.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS4 = findViewById(R.id.recycler_view_s4);
        // Section 4 looks up its card and heading with the ids that end in S4.
        cardviewS4 = findViewById(R.id.cardviewS4);
        textS4 = findViewById(R.id.textHS4);
        mRecyclerViewS4.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS4.setLayoutManager(layoutManager4);

        mUploadsS4 = new ArrayList<>();

        mAdapterS4 = new ImageAdapter(MainActivityTest.this, mUploadsS4);

        mRecyclerViewS4.setAdapter(mAdapterS4);

        mAdapterS4.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 4 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS4.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS4 = mUploadsS4.get(position);

                url = selectedItemS4.getUrl();
                url1 = selectedItemS4.getUrl1();
                cond1 = selectedItemS4.getCond1();
                cond2 = selectedItemS4.getCond2();
                limit1 = selectedItemS4.getLimit1();
                limit2 = selectedItemS4.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 4 reads the node named by the country code followed by /S4.
        mDatabaseRefS4 = FirebaseDatabase.getInstance().getReference(country + "/S4");

        mDBListenerS4 = mDatabaseRefS4.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS4.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS4 = postSnapshot.getValue(Upload.class);
                    uploadS4.setKey(postSnapshot.getKey());

                    // The last child processed decides section 4's heading and whether its card is
                    // visible.
                    String s4_text = uploadS4.getHead();
                    textS4.setText(s4_text);

                    if("Invisible".equals(s4_text)){
                        cardviewS4.setVisibility(View.GONE);
                    }else {
                        cardviewS4.setVisibility(View.VISIBLE);
                    }

                    mUploadsS4.add(uploadS4);
                }
                // Section 4 is redrawn once, after the loop finishes.
                mAdapterS4.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS5 = findViewById(R.id.recycler_view_s5);
        // Section 5 looks up its card and heading with the ids that end in S5.
        cardviewS5 = findViewById(R.id.cardviewS5);
        textS5 = findViewById(R.id.textHS5);
        mRecyclerViewS5.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS5.setLayoutManager(layoutManager5);

        mUploadsS5 = new ArrayList<>();

        mAdapterS5 = new ImageAdapter(MainActivityTest.this, mUploadsS5);

        mRecyclerViewS5.setAdapter(mAdapterS5);

        mAdapterS5.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 5 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS5.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS5 = mUploadsS5.get(position);

                url = selectedItemS5.getUrl();
                url1 = selectedItemS5.getUrl1();
                cond1 = selectedItemS5.getCond1();
                cond2 = selectedItemS5.getCond2();
                limit1 = selectedItemS5.getLimit1();
                limit2 = selectedItemS5.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 5 reads the node named by the country code followed by /S5.
        mDatabaseRefS5 = FirebaseDatabase.getInstance().getReference(country + "/S5");

        mDBListenerS5 = mDatabaseRefS5.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS5.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS5 = postSnapshot.getValue(Upload.class);
                    uploadS5.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 5's heading, and the value
                    // "Invisible" hides the card.
                    String s5_text = uploadS5.getHead();
                    textS5.setText(s5_text);

                    if("Invisible".equals(s5_text)){
                        cardviewS5.setVisibility(View.GONE);
                    }else {
                        cardviewS5.setVisibility(View.VISIBLE);
                    }

                    mUploadsS5.add(uploadS5);
                }
                mAdapterS5.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS6 = findViewById(R.id.recycler_view_s6);
        // Section 6 looks up its card and heading with the ids that end in S6.
        cardviewS6 = findViewById(R.id.cardviewS6);
        textS6 = findViewById(R.id.textHS6);
        mRecyclerViewS6.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS6.setLayoutManager(layoutManager6);

        mUploadsS6 = new ArrayList<>();

        mAdapterS6 = new ImageAdapter(MainActivityTest.this, mUploadsS6);

        mRecyclerViewS6.setAdapter(mAdapterS6);

        mAdapterS6.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 6 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS6.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS6 = mUploadsS6.get(position);

                url = selectedItemS6.getUrl();
                url1 = selectedItemS6.getUrl1();
                cond1 = selectedItemS6.getCond1();
                cond2 = selectedItemS6.getCond2();
                limit1 = selectedItemS6.getLimit1();
                limit2 = selectedItemS6.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 6 reads the node named by the country code followed by /S6.
        mDatabaseRefS6 = FirebaseDatabase.getInstance().getReference(country + "/S6");

        mDBListenerS6 = mDatabaseRefS6.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS6.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS6 = postSnapshot.getValue(Upload.class);
                    uploadS6.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 6's heading and card visibility.
                    String s6_text = uploadS6.getHead();
                    textS6.setText(s6_text);

                    if("Invisible".equals(s6_text)){
                        cardviewS6.setVisibility(View.GONE);
                    }else {
                        cardviewS6.setVisibility(View.VISIBLE);
                    }

                    mUploadsS6.add(uploadS6);
                }
                mAdapterS6.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS7 = findViewById(R.id.recycler_view_s7);
        // Section 7 looks up its card and heading with the ids that end in S7.
        cardviewS7 = findViewById(R.id.cardviewS7);
        textS7 = findViewById(R.id.textHS7);
        mRecyclerViewS7.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS7.setLayoutManager(layoutManager7);

        mUploadsS7 = new ArrayList<>();

        mAdapterS7 = new ImageAdapter(MainActivityTest.this, mUploadsS7);

        mRecyclerViewS7.setAdapter(mAdapterS7);

        mAdapterS7.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 7 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS7.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS7 = mUploadsS7.get(position);

                url = selectedItemS7.getUrl();
                url1 = selectedItemS7.getUrl1();
                cond1 = selectedItemS7.getCond1();
                cond2 = selectedItemS7.getCond2();
                limit1 = selectedItemS7.getLimit1();
                limit2 = selectedItemS7.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 7 reads the node named by the country code followed by /S7.
        mDatabaseRefS7 = FirebaseDatabase.getInstance().getReference(country + "/S7");

        mDBListenerS7 = mDatabaseRefS7.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS7.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS7 = postSnapshot.getValue(Upload.class);
                    uploadS7.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 7's heading and card visibility.
                    String s7_text = uploadS7.getHead();
                    textS7.setText(s7_text);

                    if("Invisible".equals(s7_text)){
                        cardviewS7.setVisibility(View.GONE);
                    }else {
                        cardviewS7.setVisibility(View.VISIBLE);
                    }

                    mUploadsS7.add(uploadS7);
                }
                mAdapterS7.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS8 = findViewById(R.id.recycler_view_s8);
        // Section 8 looks up its card and heading with the ids that end in S8.
        cardviewS8 = findViewById(R.id.cardviewS8);
        textS8 = findViewById(R.id.textHS8);
        mRecyclerViewS8.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS8.setLayoutManager(layoutManager8);

        mUploadsS8 = new ArrayList<>();

        mAdapterS8 = new ImageAdapter(MainActivityTest.this, mUploadsS8);

        mRecyclerViewS8.setAdapter(mAdapterS8);

        mAdapterS8.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 8 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS8.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS8 = mUploadsS8.get(position);

                url = selectedItemS8.getUrl();
                url1 = selectedItemS8.getUrl1();
                cond1 = selectedItemS8.getCond1();
                cond2 = selectedItemS8.getCond2();
                limit1 = selectedItemS8.getLimit1();
                limit2 = selectedItemS8.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 8 reads the node named by the country code followed by /S8.
        mDatabaseRefS8 = FirebaseDatabase.getInstance().getReference(country + "/S8");

        mDBListenerS8 = mDatabaseRefS8.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS8.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS8 = postSnapshot.getValue(Upload.class);
                    uploadS8.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 8's heading and card visibility.
                    String s8_text = uploadS8.getHead();
                    textS8.setText(s8_text);

                    if("Invisible".equals(s8_text)){
                        cardviewS8.setVisibility(View.GONE);
                    }else {
                        cardviewS8.setVisibility(View.VISIBLE);
                    }

                    mUploadsS8.add(uploadS8);
                }
                mAdapterS8.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS9 = findViewById(R.id.recycler_view_s9);
        // Section 9 looks up its card and heading with the ids that end in S9.
        cardviewS9 = findViewById(R.id.cardviewS9);
        textS9 = findViewById(R.id.textHS9);
        mRecyclerViewS9.setHasFixedSize(true);

/////////////////////STYLE//////////////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager9 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS9.setLayoutManager(layoutManager9);

        mUploadsS9 = new ArrayList<>();

        mAdapterS9 = new ImageAdapter(MainActivityTest.this, mUploadsS9);

        mRecyclerViewS9.setAdapter(mAdapterS9);

        mAdapterS9.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 9 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS9.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS9 = mUploadsS9.get(position);

                url = selectedItemS9.getUrl();
                url1 = selectedItemS9.getUrl1();
                cond1 = selectedItemS9.getCond1();
                cond2 = selectedItemS9.getCond2();
                limit1 = selectedItemS9.getLimit1();
                limit2 = selectedItemS9.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 9 reads the node named by the country code followed by /S9.
        mDatabaseRefS9 = FirebaseDatabase.getInstance().getReference(country + "/S9");

        mDBListenerS9 = mDatabaseRefS9.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS9.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS9 = postSnapshot.getValue(Upload.class);
                    uploadS9.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 9's heading and card visibility.
                    String s9_text = uploadS9.getHead();
                    textS9.setText(s9_text);

                    if("Invisible".equals(s9_text)){
                        cardviewS9.setVisibility(View.GONE);
                    }else {
                        cardviewS9.setVisibility(View.VISIBLE);
                    }

                    mUploadsS9.add(uploadS9);
                }
                mAdapterS9.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        mRecyclerViewS10 = findViewById(R.id.recycler_view_s10);
        // Section 10 looks up its card and heading with the ids that end in S10.
        cardviewS10 = findViewById(R.id.cardviewS10);
        textS10 = findViewById(R.id.textHS10);
        mRecyclerViewS10.setHasFixedSize(true);

/////////////////////STYLE///////////////////////////////////////////////////////////////////////
        LinearLayoutManager layoutManager10 = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS10.setLayoutManager(layoutManager10);

        mUploadsS10 = new ArrayList<>();

        mAdapterS10 = new ImageAdapter(MainActivityTest.this, mUploadsS10);

        mRecyclerViewS10.setAdapter(mAdapterS10);

        mAdapterS10.setOnItemClickListener(MainActivityTest.this);

        // A tap in section 10 passes the selected item's values to Amaz under the standard six
        // keys.
        mAdapterS10.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Upload selectedItemS10 = mUploadsS10.get(position);

                url = selectedItemS10.getUrl();
                url1 = selectedItemS10.getUrl1();
                cond1 = selectedItemS10.getCond1();
                cond2 = selectedItemS10.getCond2();
                limit1 = selectedItemS10.getLimit1();
                limit2 = selectedItemS10.getLimit2();

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                startActivity(i);
            }
        });

        mStorage = FirebaseStorage.getInstance();
        // Section 10 reads the node named by the country code followed by /S10.
        mDatabaseRefS10 = FirebaseDatabase.getInstance().getReference(country + "/S10");

        mDBListenerS10 = mDatabaseRefS10.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS10.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload uploadS10 = postSnapshot.getValue(Upload.class);
                    uploadS10.setKey(postSnapshot.getKey());

                    // The last child's head value decides section 10's heading and card
                    // visibility.
                    String s10_text = uploadS10.getHead();
                    textS10.setText(s10_text);

                    if("Invisible".equals(s10_text)){
                        cardviewS10.setVisibility(View.GONE);
                    }else {
                        cardviewS10.setVisibility(View.VISIBLE);
                    }

                    mUploadsS10.add(uploadS10);
                }
                // The final section is redrawn once, after all of its children are added.
                mAdapterS10.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivityTest.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////SEARCH/////////////////////////////////////////////////////////////////////

        setupSearch();



    }

    // The listeners would otherwise keep delivering to this screen after it is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each removal pairs a reference with the exact listener object that was registered on it.
        // The twelve calls match the twelve addValueEventListener calls in onCreate.
        mDatabaseRefHead.removeEventListener(mDBListenerHead);
        mDatabaseRefEvent.removeEventListener(mDBListenerEvent);
        mDatabaseRefS1.removeEventListener(mDBListenerS1);
        mDatabaseRefS2.removeEventListener(mDBListenerS2);
        mDatabaseRefS3.removeEventListener(mDBListenerS3);
        mDatabaseRefS4.removeEventListener(mDBListenerS4);
        mDatabaseRefS5.removeEventListener(mDBListenerS5);
        mDatabaseRefS6.removeEventListener(mDBListenerS6);
        mDatabaseRefS7.removeEventListener(mDBListenerS7);
        mDatabaseRefS8.removeEventListener(mDBListenerS8);
        mDatabaseRefS9.removeEventListener(mDBListenerS9);
        mDatabaseRefS10.removeEventListener(mDBListenerS10);
    }

    /**
     * This one method satisfies the onItemClick(int) of all three adapter interfaces. It does
     * nothing itself, because the rows use their own anonymous listeners.
     */
    @Override
    public void onItemClick(int position) {
        //Do nothing
    }

    /**
     * ObservableScrollViewCallbacks requires this method, but the scroll position is not used.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        //Do nothing
    }

    /**
     * ObservableScrollViewCallbacks requires this method too; the screen only reacts once the
     * gesture has finished.
     */
    @Override
    public void onDownMotionEvent() {
        //Do nothing
    }

    /**
     * When a scroll gesture ends, the action bar is hidden or shown according to the gesture's
     * direction.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        ActionBar ab = getSupportActionBar();
        // If the theme has no action bar, there is nothing to hide or show.
        if (ab == null) {
            return;
        }
        // UP hides the bar and DOWN brings it back. Any other state leaves it as it is, and the
        // isShowing checks avoid calling hide or show twice.
        if (scrollState == ScrollState.UP) {
            if (ab.isShowing()) {
                ab.hide();
            }
        } else if (scrollState == ScrollState.DOWN) {
            if (!ab.isShowing()) {
                ab.show();
            }
        }
    }
/////////////////////MENU////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menufirstscreen, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Country selection opens CountrySelection and finishes this screen, so the feeds
            // bound to the old country are not resumed by pressing back.
            case R.id.action_country:
                Intent i=new Intent(MainActivityTest.this,CountrySelection.class);
                startActivity(i);
                Toast.makeText(getApplicationContext(), "Select Country", Toast.LENGTH_LONG).show();
                finish();
                return false;
            case R.id.action_settings:
                Intent j=new Intent(MainActivityTest.this,About.class);
                startActivity(j);
                Toast.makeText(getApplicationContext(), "About Us", Toast.LENGTH_LONG).show();
                return true;
            // This option opens the store listing page with ACTION_VIEW.
            case R.id.action_more:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    finish();
                    System.exit(0);
                }
                // The break skips the return statements, so this choice also reaches the
                // superclass handler below.
                break;
            case R.id.share:
                // Sharing builds a plain-text send intent with a subject and a message that
                // includes the app link.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own task entry
                // instead of stacking on this one.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "RC Store");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Now do all RC Shopping in one App RC Store." +
                        "Link : https://share.example/app");
                // The chooser always asks the user which app to share with, rather than using a
                // saved default.
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
                return  true;
        }

        // Any menu id not handled above goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
//////////////////////////EXIT APP/////////////////////////////////////////////////////////////////////////
    @Override
    public void onBackPressed() {
        // If the back button is pressed again while the flag is still set, the screen finishes and
        // System.exit ends the process, so nothing below this block runs.
        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);
        }

        // The flag is set before the toast, which opens the window for the second press.
        this.doubleBackToExitPressedOnce = true;

        if(getApplicationContext() == null){
            return;
        }

        Toast.makeText(this, "Double Tap Back Button to exit App", Toast.LENGTH_SHORT).show();
        // The flag is cleared 400 ms later. Example: presses at 0 ms and 300 ms exit, but presses
        // at 0 ms and 500 ms do not, because the flag was already cleared at 400 ms and the second
        // press starts a new window.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 400);
    }
/////////////////////////SEARCH///////////////////////////////////////////////////////////////////////////////
private void setupSearch() {
        // The search views come from the activity_main layout, so this method must run after
        // setContentView.
        searchButton = findViewById(R.id.button);
        searchField = findViewById(R.id.editText);
        editTextCard = findViewById(R.id.editCard);

    // Touching the field makes it focusable, both in general and in touch mode, so a tap can focus
    // it and bring up the keyboard.
    searchField.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //Set the EditText focusable when touched
            searchField.setFocusable(true);
            searchField.setFocusableInTouchMode(true);
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally for caret placement and focus.
            return false;
        }
    });

    searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Pressing the keyboard's Done key runs the same code as tapping the search button.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchButton.performClick();
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        }
    });

    // The hint follows the same country test that the button uses to pick its search url.
    if("IND".equals(country)){
        searchField.setHint("Search Your Favourite Product! on RC Duniya");
    }else {
        searchField.setHint("Search Your Favourite Product! on Google Search");
    }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For IND the query goes into the path of the first url; every other country uses
                // the Google search query string. Uri.encode escapes the text, so "rc car" becomes
                // rc%20car.
                if("IND".equals(country)){
                    url = "http://rcduniya.com/products/search/" +Uri.encode(searchField.getText().toString()) + "?nostock=1";
                }else {
                    url = "https://www.google.com/search?q=" +Uri.encode(searchField.getText().toString());
                }
                // A search has no second url or limits, so these four fields and url1 are sent as
                // single spaces. That keeps the same six extras a section tap sends.
                url1 = " ";
                cond1 = " ";
                cond2 = " ";
                limit1 = " ";
                limit2 = " ";

                Intent i=new Intent(getApplicationContext(), Amaz.class);
                i.putExtra("URL",url);
                i.putExtra("URL1",url1);
                i.putExtra("Cond1",cond1);
                i.putExtra("Cond2",cond2);
                i.putExtra("Limit1",limit1);
                i.putExtra("Limit2",limit2);
                // Amaz is started for a result with request code 1. The section taps start it with
                // plain startActivity.
                startActivityForResult(i,1);
            }
        });
    }

}
