/*
 * Builds the home screen: a scrolling page of horizontal image carousels, each filled live from
 * one Realtime Database node, plus a banner ad, a search box and an options menu. onCreate reads
 * the saved country code and counts launches. It then wires each carousel: a RecyclerView, an
 * adapter over its own Upload list, a tap handler, and a value listener on a node path that starts
 * with the country code (only the event list does not). Taps either open the item's link directly
 * or copy its fields into shared activity fields and pass them as extras to Amaz. onDestroy
 * detaches the listeners that onCreate attached.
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
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the scroll callbacks that hide or show the action bar, the activity implements the three
 * adapter click interfaces through one empty onItemClick. Each adapter is also given an anonymous
 * listener that holds the tap logic.
 */
public class MainActivity extends BaseActivity implements ObservableScrollViewCallbacks, ImageAdapter.OnItemClickListener, ImageAdapterHead.OnItemClickListener, ImageAdapterEvent.OnItemClickListener {


    /**
     * Value used when no launch counter is saved yet, and the value the counter is reset to once
     * the feedback screen is shown.
     */
    private static final int DEFAULT = 0;
    /**
     * One reference per carousel node, kept in a field so onDestroy can detach the listener
     * registered on it. S1 to S10 point at the country code followed by /S1 to /S10.
     */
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
    /**
     * Points at the country code followed by /Evnt30, for example IND/Evnt30 when the default
     * country is in use.
     */
    private DatabaseReference mDatabaseRefHead;
    /**
     * Fixed path with no country prefix, so every country reads the same event node.
     */
    private DatabaseReference mDatabaseRefEvent;

    /**
     * SA1 to SA7 point at the country code followed by /SA1 to /SA7; each SA carousel writes to
     * the heading and card views of the S carousel with the same number.
     */
    private DatabaseReference mDatabaseRefSA1;
    private DatabaseReference mDatabaseRefSA2;
    private DatabaseReference mDatabaseRefSA3;
    private DatabaseReference mDatabaseRefSA4;
    private DatabaseReference mDatabaseRefSA5;
    private DatabaseReference mDatabaseRefSA6;

    private DatabaseReference mDatabaseRefSA7;


    /**
     * Listener objects returned by addValueEventListener, kept so that onDestroy can hand the
     * identical instance back to removeEventListener.
     */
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
    private ValueEventListener mDBListenerHead;
    private ValueEventListener mDBListenerEvent;

    private ValueEventListener mDBListenerSA1;
    private ValueEventListener mDBListenerSA2;
    private ValueEventListener mDBListenerSA3;
    private ValueEventListener mDBListenerSA4;
    private ValueEventListener mDBListenerSA5;
    private ValueEventListener mDBListenerSA6;
    private ValueEventListener mDBListenerSA7;


    private FirebaseStorage mStorage;
    private RecyclerView mRecyclerViewHead;
    private RecyclerView mRecyclerViewEvent;
    private ImageAdapterHead mAdapterHead;
    private ImageAdapterEvent mAdapterEvent;
    /**
     * Backing lists for the head and event adapters. They are only cleared and refilled, never
     * replaced, so the list object passed to each adapter is always the one being updated.
     */
    private List<Upload> mUploadsHead;
    private List<Upload> mUploadsEvent;


    /**
     * One horizontal RecyclerView per S carousel. Each is paired by layout id with cardviewSn and
     * textHSn.
     */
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
    /**
     * Cards that wrap the S carousels. A card is set to GONE when its node's last child has the
     * heading Invisible; otherwise it is VISIBLE.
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

    /**
     * Heading labels. After each update a label shows the head field of the last child read from
     * its node.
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
     * Adapters over the matching mUploadsSn lists. The value listeners call notifyDataSetChanged
     * on them after each rebuild.
     */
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

    /**
     * Per-carousel item lists, created empty in onCreate and rebuilt in full on every data
     * callback.
     */
    private List<Upload> mUploadsS1;
    private List<Upload> mUploadsS2;
    private List<Upload> mUploadsS3;
    private List<Upload> mUploadsS4;
    private List<Upload> mUploadsS5;
    private List<Upload> mUploadsS6;
    private List<Upload> mUploadsS7;
    private List<Upload> mUploadsS8;
    private List<Upload> mUploadsS9;
    private List<Upload> mUploadsS10;


    /**
     * RecyclerViews for the SA carousels, each with its own adapter, list and database node.
     */
    private RecyclerView mRecyclerViewSA1;
    private RecyclerView mRecyclerViewSA2;
    private RecyclerView mRecyclerViewSA3;
    private RecyclerView mRecyclerViewSA4;

    private RecyclerView mRecyclerViewSA5;
    private RecyclerView mRecyclerViewSA6;
    private RecyclerView mRecyclerViewSA7;

    private CardView cardviewSA1;
    private CardView cardviewSA2;
    private CardView cardviewSA3;
    private CardView cardviewSA4;

    private CardView cardviewSA5;
    private CardView cardviewSA6;


    private CardView cardviewSA7;
    private CardView ad3;


    /**
     * Each of these is looked up from the same view id as the S heading with the same number
     * (textHS1 to textHS7), so textSAn and textSn refer to one TextView.
     */
    private TextView textSA1;
    private TextView textSA2;
    private TextView textSA3;
    private TextView textSA4;

    private TextView textSA5;
    private TextView textSA6;

    private TextView textSA7;


    /**
     * Adapters over the mUploadsSAn lists, refreshed by the SA value listeners.
     */
    private ImageAdapter mAdapterSA1;
    private ImageAdapter mAdapterSA2;
    private ImageAdapter mAdapterSA3;
    private ImageAdapter mAdapterSA4;
    private ImageAdapter mAdapterSA5;
    private ImageAdapter mAdapterSA6;
    private ImageAdapter mAdapterSA7;

    private List<Upload> mUploadsSA1;
    private List<Upload> mUploadsSA2;
    private List<Upload> mUploadsSA3;
    private List<Upload> mUploadsSA4;
    private List<Upload> mUploadsSA5;
    private List<Upload> mUploadsSA6;
    private List<Upload> mUploadsSA7;


    /**
     * Fields of the most recently tapped or searched item. Every S and SA click handler, and the
     * search button, writes them just before building the Amaz intent. country holds the saved
     * code (IND by default); it prefixes most node paths and chooses the search target.
     */
    String country, url,
            url1,
            cond1,
            cond2,
            limit1,
            limit2;


    /**
     * Preferences file that holds the country code and the launch counter. One editor is created
     * in onCreate and reused for both counter writes.
     */
    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;


    /**
     * Runs the whole setup in a fixed order: restore settings, count the launch, start the ad,
     * then build each carousel and its listener, and finally wire search. Each carousel's views
     * and list must exist before its listener is added, because the first onDataChange writes to
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The activity registers itself for this view's scroll callbacks; only the up-or-cancel
        // callback does anything.
        ObservableScrollView oScrollView = findViewById(R.id.scroll);
        oScrollView.setScrollViewCallbacks(this);

        sharedPreferences = getSharedPreferences("RCSTOREMAData", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The country code saved by the country selection flow. With nothing saved, every
        // country-prefixed node is read under IND.
        country = sharedPreferences.getString("country", "IND");


        // Launch counter: the saved value plus one. For example, a first launch reads the default
        // 0 and stores 1.
        int counter = sharedPreferences.getInt("counter", DEFAULT) + 1;

        editor.putInt("counter", counter);
        // apply writes to disk in the background, but the new value is visible at once to later
        // reads of this preferences file.
        editor.apply();


        // Ask for feedback on every tenth launch
        if (counter % 10 == 0) {
            // Worked example: saved 9, so counter is 10, and 10 % 10 == 0. The count goes back to
            // 0 and Feedback opens; the next launch stores 1. commit writes synchronously and
            // follows the earlier apply of 10 for the same key.
            editor.putInt("counter", DEFAULT);
            editor.commit();
            Intent intent = new Intent(this, Feedback.class);
            // Feedback opens on top of this activity, and onCreate keeps going below it, so the
            // carousels are still built and listening.
            startActivity(intent);
        }


        // Initializes the ads SDK with the id from string resources before the first ad request is
        // made.
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner with a default request. No ad listener is attached, so this class does
        // not react to load results.
        mAdView.loadAd(adRequest);


        mRecyclerViewHead = findViewById(R.id.recycler_view_head);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so updates need not re-measure the view itself.
        mRecyclerViewHead.setHasFixedSize(true);
        // Each RecyclerView gets its own LayoutManager. One instance cannot be attached to two
        // RecyclerViews, so every list keeps a layout manager of its own.
        RecyclerView.LayoutManager layoutManagerHead = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewHead.setLayoutManager(layoutManagerHead);

        // The list object passed to the adapter on the next line. The listener below refills this
        // same instance.
        mUploadsHead = new ArrayList<>();

        mAdapterHead = new ImageAdapterHead(MainActivity.this, mUploadsHead);

        mRecyclerViewHead.setAdapter(mAdapterHead);

        // Head items open their url through an ACTION_VIEW intent, handled by whatever app the
        // system picks for that URI, rather than through Amaz.
        mAdapterHead.setOnItemClickListener(new ImageAdapterHead.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The url is also stored in the shared field, replacing whatever an earlier tap or
                // search left there.
                MainActivity.this.url = mUploadsHead.get(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.this.url));

                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException, and nothing in this handler catches it.
                startActivity(intent);
            }
        });

        // FirebaseStorage.getInstance returns the default shared instance, so each later
        // assignment of this field gets the same object.
        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /Evnt30; for a saved code of IND it becomes IND/Evnt30.
        mDatabaseRefHead = FirebaseDatabase.getInstance().getReference(country + "/Evnt30");

        // Realtime listener. It is called once with the current data and again after every change
        // under the node, until onDestroy removes it. Each call carries the node's full contents,
        // so the list is rebuilt from scratch, not patched.
        mDBListenerHead = mDatabaseRefHead.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot always carries every child, so the list is emptied first. Appending
                // without this would duplicate each item on every update.
                mUploadsHead.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Maps the child's fields onto Upload by name. The child's key is not part of
                    // its value, so it is copied in with setKey.
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    mUploadsHead.add(upload);
                }

                // A full refresh, because the list was rebuilt rather than edited one item at a
                // time.
                mAdapterHead.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the read is refused, for example by database rules. The listener
                // gets no further events after this, and the error text is shown briefly.
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // The event carousel uses the same setup as the head carousel, with its own layout
        // manager, list and adapter.
        mRecyclerViewEvent = findViewById(R.id.recycler_view_event);
        mRecyclerViewEvent.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerEvent = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewEvent.setLayoutManager(layoutManagerEvent);

        mUploadsEvent = new ArrayList<>();

        mAdapterEvent = new ImageAdapterEvent(MainActivity.this, mUploadsEvent);

        mRecyclerViewEvent.setAdapter(mAdapterEvent);

        // Event items also open their url directly through ACTION_VIEW instead of going through
        // Amaz.
        mAdapterEvent.setOnItemClickListener(new ImageAdapterEvent.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MainActivity.this.url = mUploadsEvent.get(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.this.url));

                startActivity(intent);
            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Unlike every other node here, this path has no country prefix, so all countries show the
        // same event items.
        mDatabaseRefEvent = FirebaseDatabase.getInstance().getReference("INT/");

        mDBListenerEvent = mDatabaseRefEvent.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared before refilling, for the same reason as the head list: each snapshot
                // holds the full node.
                mUploadsEvent.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    mUploadsEvent.add(upload);
                }

                // Redraws the event carousel from the rebuilt list.
                mAdapterEvent.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S1. In the layout, recycler_view_s1 pairs with cardviewS1 and textHS1; SA1
        // later looks up the same card and heading.
        mRecyclerViewS1 = findViewById(R.id.recycler_view_s1);
        cardviewS1 = findViewById(R.id.cardviewS1);
        textS1 = findViewById(R.id.textHS1);
        mRecyclerViewS1.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS1.setLayoutManager(layoutManagerS1);

        mUploadsS1 = new ArrayList<>();

        mAdapterS1 = new ImageAdapter(MainActivity.this, mUploadsS1);

        mRecyclerViewS1.setAdapter(mAdapterS1);

        // The activity's own onItemClick is empty. The anonymous listener passed to the same
        // setter on the next statement holds the tap logic.
        mAdapterS1.setOnItemClickListener(MainActivity.this);

        mAdapterS1.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the current list, so a tap resolves against the data as of the
                // last rebuild. The six getters fill the shared fields that become the Amaz
                // extras.
                final Upload upload = mUploadsS1.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                // The intent is built on the application context and opens Amaz inside this app's
                // task as usual.
                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                // Extra keys are case-sensitive strings, so any reader must use exactly URL, URL1,
                // Cond1, Cond2, Limit1 and Limit2.
                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);

                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S1, for example IND/S1.
        mDatabaseRefS1 = FirebaseDatabase.getInstance().getReference(country + "/S1");


        mDBListenerS1 = mDatabaseRefS1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS1.clear();


                // Each child sets the heading text and the card visibility, so the last child
                // decides both. Example: heads Cars then Boats leave Boats on screen. With no
                // children the loop is skipped, so the heading and card keep their earlier state
                // while the list empties.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS1.setText(head);
                    // The constant comes first in the equals call, so a null head compares false
                    // and the card stays VISIBLE. GONE also removes the card's space from the
                    // layout, unlike INVISIBLE.
                    if ("Invisible".equals(head)) {
                        cardviewS1.setVisibility(View.GONE);
                    } else {
                        cardviewS1.setVisibility(View.VISIBLE);
                    }
                    mUploadsS1.add(upload);
                }

                // Redraws S1 from the rebuilt list once all children are added.
                mAdapterS1.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA1 has its own RecyclerView but looks up cardviewS1 and textHS1 again, the same views
        // as S1. Both listeners therefore write that heading and toggle that card, and whichever
        // fired last decides what shows.
        mRecyclerViewSA1 = findViewById(R.id.recycler_view_sa1);
        cardviewS1 = findViewById(R.id.cardviewS1);
        textSA1 = findViewById(R.id.textHS1);
        mRecyclerViewSA1.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA1.setLayoutManager(layoutManagerSA1);

        mUploadsSA1 = new ArrayList<>();

        mAdapterSA1 = new ImageAdapter(MainActivity.this, mUploadsSA1);

        mRecyclerViewSA1.setAdapter(mAdapterSA1);

        // As with S1, the activity registers first and the anonymous listener follows on the same
        // setter.
        mAdapterSA1.setOnItemClickListener(MainActivity.this);

        mAdapterSA1.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Copies the tapped SA1 item's fields into the shared fields before the Amaz
                // intent reads them.
                final Upload upload = mUploadsSA1.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);

                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA1, for example IND/SA1.
        mDatabaseRefSA1 = FirebaseDatabase.getInstance().getReference(country + "/SA1");


        mDBListenerSA1 = mDatabaseRefSA1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA1.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    // textSA1 is the same TextView as textS1, so an SA1 update overwrites the S1
                    // heading. If the last SA1 child's head is Invisible, the card that also holds
                    // S1 goes GONE.
                    textSA1.setText(head);
                    if ("Invisible".equals(head)) {
                        cardviewS1.setVisibility(View.GONE);
                    } else {
                        cardviewS1.setVisibility(View.VISIBLE);
                    }
                    mUploadsSA1.add(upload);
                }

                // Redraws only the SA1 carousel; S1's adapter is not notified here.
                mAdapterSA1.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S2, built like S1 from recycler_view_s2, cardviewS2 and textHS2.
        mRecyclerViewS2 = findViewById(R.id.recycler_view_s2);
        cardviewS2 = findViewById(R.id.cardviewS2);
        textS2 = findViewById(R.id.textHS2);
        mRecyclerViewS2.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS2.setLayoutManager(layoutManagerS2);

        mUploadsS2 = new ArrayList<>();

        mAdapterS2 = new ImageAdapter(MainActivity.this, mUploadsS2);

        mRecyclerViewS2.setAdapter(mAdapterS2);

        mAdapterS2.setOnItemClickListener(MainActivity.this);

        // The tap handler reads mUploadsS2, so positions refer to this carousel's own list, not to
        // any other.
        mAdapterS2.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS2.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S2.
        mDatabaseRefS2 = FirebaseDatabase.getInstance().getReference(country + "/S2");


        mDBListenerS2 = mDatabaseRefS2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS2.clear();


                // Each child is one item. Its head field doubles as the carousel heading and as
                // the visibility switch.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS2.setText(head);
                    // Example: a last child whose head is Invisible hides cardviewS2; any other
                    // value, including null, shows it.
                    if ("Invisible".equals(head)) {
                        cardviewS2.setVisibility(View.GONE);
                    } else {
                        cardviewS2.setVisibility(View.VISIBLE);
                    }

                    mUploadsS2.add(upload);
                }

                // Redraws S2 after the rebuild.
                mAdapterS2.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // SA2 looks up cardviewS2 and textHS2 again, so it shares its heading and card with S2;
        // its items live in mUploadsSA2.
        mRecyclerViewSA2 = findViewById(R.id.recycler_view_sa2);
        cardviewS2 = findViewById(R.id.cardviewS2);
        textSA2 = findViewById(R.id.textHS2);
        mRecyclerViewSA2.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA2.setLayoutManager(layoutManagerSA2);

        mUploadsSA2 = new ArrayList<>();

        mAdapterSA2 = new ImageAdapter(MainActivity.this, mUploadsSA2);

        mRecyclerViewSA2.setAdapter(mAdapterSA2);

        mAdapterSA2.setOnItemClickListener(MainActivity.this);

        // Tapping an SA2 item sends that item's values to Amaz, overwriting the shared fields set
        // by any earlier tap.
        mAdapterSA2.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA2.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA2.
        mDatabaseRefSA2 = FirebaseDatabase.getInstance().getReference(country + "/SA2");

        mDBListenerSA2 = mDatabaseRefSA2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA2.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    // Writes the shared S2/SA2 heading; the value left showing depends on which of
                    // the two listeners ran last.
                    textSA2.setText(head);
                    if ("Invisible".equals(head)) {
                        cardviewS2.setVisibility(View.GONE);
                    } else {
                        cardviewS2.setVisibility(View.VISIBLE);
                    }

                    mUploadsSA2.add(upload);
                }

                // Redraws SA2 after the rebuild.
                mAdapterSA2.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S3, built from recycler_view_s3, cardviewS3 and textHS3.
        mRecyclerViewS3 = findViewById(R.id.recycler_view_s3);
        cardviewS3 = findViewById(R.id.cardviewS3);
        textS3 = findViewById(R.id.textHS3);
        mRecyclerViewS3.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS3.setLayoutManager(layoutManagerS3);

        mUploadsS3 = new ArrayList<>();

        mAdapterS3 = new ImageAdapter(MainActivity.this, mUploadsS3);

        mRecyclerViewS3.setAdapter(mAdapterS3);

        mAdapterS3.setOnItemClickListener(MainActivity.this);

        // Tap handler for S3. The index must be within mUploadsS3, which only changes inside this
        // carousel's own listener.
        mAdapterS3.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS3.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S3.
        mDatabaseRefS3 = FirebaseDatabase.getInstance().getReference(country + "/S3");


        mDBListenerS3 = mDatabaseRefS3.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS3.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS3.setText(head);
                    // Hides cardviewS3 when the last child's head is exactly Invisible; the
                    // comparison is case-sensitive, so invisible does not hide the card.
                    if ("Invisible".equals(head)) {
                        cardviewS3.setVisibility(View.GONE);
                    } else {
                        cardviewS3.setVisibility(View.VISIBLE);
                    }

                    mUploadsS3.add(upload);
                }

                // Redraws S3.
                mAdapterS3.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA3 reuses cardviewS3 and textHS3, sharing them with S3.
        mRecyclerViewSA3 = findViewById(R.id.recycler_view_sa3);
        cardviewS3 = findViewById(R.id.cardviewS3);
        textSA3 = findViewById(R.id.textHS3);
        mRecyclerViewSA3.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA3.setLayoutManager(layoutManagerSA3);

        mUploadsSA3 = new ArrayList<>();

        mAdapterSA3 = new ImageAdapter(MainActivity.this, mUploadsSA3);

        mRecyclerViewSA3.setAdapter(mAdapterSA3);

        mAdapterSA3.setOnItemClickListener(MainActivity.this);

        // Tap handler for SA3; it sends the same six extras as every S and SA handler.
        mAdapterSA3.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA3.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA3.
        mDatabaseRefSA3 = FirebaseDatabase.getInstance().getReference(country + "/SA3");

        mDBListenerSA3 = mDatabaseRefSA3.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA3.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textSA3.setText(head);
                    // The card toggled here is cardviewS3, so SA3 data can show or hide the card
                    // that also holds S3.
                    if ("Invisible".equals(head)) {
                        cardviewS3.setVisibility(View.GONE);
                    } else {
                        cardviewS3.setVisibility(View.VISIBLE);
                    }

                    mUploadsSA3.add(upload);
                }

                // Redraws SA3.
                mAdapterSA3.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S4, built from recycler_view_s4, cardviewS4 and textHS4.
        mRecyclerViewS4 = findViewById(R.id.recycler_view_s4);
        cardviewS4 = findViewById(R.id.cardviewS4);
        textS4 = findViewById(R.id.textHS4);
        mRecyclerViewS4.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS4.setLayoutManager(layoutManagerS4);

        mUploadsS4 = new ArrayList<>();

        mAdapterS4 = new ImageAdapter(MainActivity.this, mUploadsS4);

        mRecyclerViewS4.setAdapter(mAdapterS4);

        mAdapterS4.setOnItemClickListener(MainActivity.this);

        // Tap handler for S4. The values come from the Upload at that position, read before the
        // intent is built.
        mAdapterS4.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS4.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S4.
        mDatabaseRefS4 = FirebaseDatabase.getInstance().getReference(country + "/S4");

        mDBListenerS4 = mDatabaseRefS4.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS4.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS4.setText(head);
                    // Visibility check for S4; with no children nothing here runs, and the card
                    // keeps its last state.
                    if ("Invisible".equals(head)) {
                        cardviewS4.setVisibility(View.GONE);
                    } else {
                        cardviewS4.setVisibility(View.VISIBLE);
                    }

                    mUploadsS4.add(upload);
                }

                // Redraws S4.
                mAdapterS4.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA4 reuses cardviewS4 and textHS4, sharing them with S4.
        mRecyclerViewSA4 = findViewById(R.id.recycler_view_sa4);
        cardviewS4 = findViewById(R.id.cardviewS4);
        textSA4 = findViewById(R.id.textHS4);
        mRecyclerViewSA4.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA4.setLayoutManager(layoutManagerSA4);

        mUploadsSA4 = new ArrayList<>();

        mAdapterSA4 = new ImageAdapter(MainActivity.this, mUploadsSA4);

        mRecyclerViewSA4.setAdapter(mAdapterSA4);

        mAdapterSA4.setOnItemClickListener(MainActivity.this);

        // Tap handler for SA4.
        mAdapterSA4.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA4.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA4.
        mDatabaseRefSA4 = FirebaseDatabase.getInstance().getReference(country + "/SA4");

        mDBListenerSA4 = mDatabaseRefSA4.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA4.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textSA4.setText(head);
                    // Toggles cardviewS4 from SA4's last child.
                    if ("Invisible".equals(head)) {
                        cardviewS4.setVisibility(View.GONE);
                    } else {
                        cardviewS4.setVisibility(View.VISIBLE);
                    }
                    mUploadsSA4.add(upload);
                }

                // Redraws SA4.
                mAdapterSA4.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S5, built from recycler_view_s5, cardviewS5 and textHS5.
        mRecyclerViewS5 = findViewById(R.id.recycler_view_s5);
        cardviewS5 = findViewById(R.id.cardviewS5);
        textS5 = findViewById(R.id.textHS5);
        mRecyclerViewS5.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS5.setLayoutManager(layoutManagerS5);

        mUploadsS5 = new ArrayList<>();

        mAdapterS5 = new ImageAdapter(MainActivity.this, mUploadsS5);

        mRecyclerViewS5.setAdapter(mAdapterS5);

        mAdapterS5.setOnItemClickListener(MainActivity.this);

        // Tap handler for S5.
        mAdapterS5.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS5.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S5.
        mDatabaseRefS5 = FirebaseDatabase.getInstance().getReference(country + "/S5");

        mDBListenerS5 = mDatabaseRefS5.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS5.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS5.setText(head);
                    // Visibility check for S5 from its last child's head.
                    if ("Invisible".equals(head)) {
                        cardviewS5.setVisibility(View.GONE);
                    } else {
                        cardviewS5.setVisibility(View.VISIBLE);
                    }

                    mUploadsS5.add(upload);
                }

                // Redraws S5.
                mAdapterS5.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA5 reuses cardviewS5 and textHS5, sharing them with S5.
        mRecyclerViewSA5 = findViewById(R.id.recycler_view_sa5);
        cardviewS5 = findViewById(R.id.cardviewS5);
        textSA5 = findViewById(R.id.textHS5);
        mRecyclerViewSA5.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA5.setLayoutManager(layoutManagerSA5);

        mUploadsSA5 = new ArrayList<>();

        mAdapterSA5 = new ImageAdapter(MainActivity.this, mUploadsSA5);

        mRecyclerViewSA5.setAdapter(mAdapterSA5);

        mAdapterSA5.setOnItemClickListener(MainActivity.this);

        // Tap handler for SA5.
        mAdapterSA5.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA5.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA5.
        mDatabaseRefSA5 = FirebaseDatabase.getInstance().getReference(country + "/SA5");

        mDBListenerSA5 = mDatabaseRefSA5.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA5.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textSA5.setText(head);
                    // Toggles cardviewS5 from SA5's last child.
                    if ("Invisible".equals(head)) {
                        cardviewS5.setVisibility(View.GONE);
                    } else {
                        cardviewS5.setVisibility(View.VISIBLE);
                    }

                    mUploadsSA5.add(upload);
                }

                // Redraws SA5.
                mAdapterSA5.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S6, built from recycler_view_s6, cardviewS6 and textHS6.
        mRecyclerViewS6 = findViewById(R.id.recycler_view_s6);
        cardviewS6 = findViewById(R.id.cardviewS6);
        textS6 = findViewById(R.id.textHS6);
        mRecyclerViewS6.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS6 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS6.setLayoutManager(layoutManagerS6);

        mUploadsS6 = new ArrayList<>();

        mAdapterS6 = new ImageAdapter(MainActivity.this, mUploadsS6);

        mRecyclerViewS6.setAdapter(mAdapterS6);

        mAdapterS6.setOnItemClickListener(MainActivity.this);

        // Tap handler for S6.
        mAdapterS6.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS6.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S6.
        mDatabaseRefS6 = FirebaseDatabase.getInstance().getReference(country + "/S6");

        mDBListenerS6 = mDatabaseRefS6.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS6.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS6.setText(head);
                    // Visibility check for S6.
                    if ("Invisible".equals(head)) {
                        cardviewS6.setVisibility(View.GONE);
                    } else {
                        cardviewS6.setVisibility(View.VISIBLE);
                    }

                    mUploadsS6.add(upload);
                }

                // Redraws S6.
                mAdapterS6.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA6 reuses cardviewS6 and textHS6, sharing them with S6.
        mRecyclerViewSA6 = findViewById(R.id.recycler_view_sa6);
        cardviewS6 = findViewById(R.id.cardviewS6);
        textSA6 = findViewById(R.id.textHS6);
        mRecyclerViewSA6.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA6 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA6.setLayoutManager(layoutManagerSA6);

        mUploadsSA6 = new ArrayList<>();

        mAdapterSA6 = new ImageAdapter(MainActivity.this, mUploadsSA6);

        mRecyclerViewSA6.setAdapter(mAdapterSA6);

        mAdapterSA6.setOnItemClickListener(MainActivity.this);

        // Tap handler for SA6.
        mAdapterSA6.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA6.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA6.
        mDatabaseRefSA6 = FirebaseDatabase.getInstance().getReference(country + "/SA6");

        mDBListenerSA6 = mDatabaseRefSA6.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA6.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textSA6.setText(head);
                    // Toggles cardviewS6 from SA6's last child.
                    if ("Invisible".equals(head)) {
                        cardviewS6.setVisibility(View.GONE);
                    } else {
                        cardviewS6.setVisibility(View.VISIBLE);
                    }
                    mUploadsSA6.add(upload);
                }

                // Redraws SA6.
                mAdapterSA6.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S7, built from recycler_view_s7, cardviewS7 and textHS7.
        mRecyclerViewS7 = findViewById(R.id.recycler_view_s7);
        cardviewS7 = findViewById(R.id.cardviewS7);
        textS7 = findViewById(R.id.textHS7);
        mRecyclerViewS7.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS7 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS7.setLayoutManager(layoutManagerS7);

        mUploadsS7 = new ArrayList<>();

        mAdapterS7 = new ImageAdapter(MainActivity.this, mUploadsS7);

        mRecyclerViewS7.setAdapter(mAdapterS7);

        mAdapterS7.setOnItemClickListener(MainActivity.this);

        // Tap handler for S7.
        mAdapterS7.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS7.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S7.
        mDatabaseRefS7 = FirebaseDatabase.getInstance().getReference(country + "/S7");

        mDBListenerS7 = mDatabaseRefS7.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS7.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS7.setText(head);
                    // Visibility check for S7.
                    if ("Invisible".equals(head)) {
                        cardviewS7.setVisibility(View.GONE);
                    } else {
                        cardviewS7.setVisibility(View.VISIBLE);
                    }

                    mUploadsS7.add(upload);
                }

                // Redraws S7.
                mAdapterS7.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // SA7 reuses cardviewS7 and textHS7, sharing them with S7. It is the last SA carousel; S8
        // to S10 have none.
        mRecyclerViewSA7 = findViewById(R.id.recycler_view_sa7);
        cardviewS7 = findViewById(R.id.cardviewS7);
        textSA7 = findViewById(R.id.textHS7);
        mRecyclerViewSA7.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerSA7 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSA7.setLayoutManager(layoutManagerSA7);

        mUploadsSA7 = new ArrayList<>();

        mAdapterSA7 = new ImageAdapter(MainActivity.this, mUploadsSA7);

        mRecyclerViewSA7.setAdapter(mAdapterSA7);

        mAdapterSA7.setOnItemClickListener(MainActivity.this);

        // Tap handler for SA7.
        mAdapterSA7.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsSA7.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /SA7.
        mDatabaseRefSA7 = FirebaseDatabase.getInstance().getReference(country + "/SA7");

        mDBListenerSA7 = mDatabaseRefSA7.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsSA7.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textSA7.setText(head);
                    // Toggles cardviewS7 from SA7's last child.
                    if ("Invisible".equals(head)) {
                        cardviewS7.setVisibility(View.GONE);
                    } else {
                        cardviewS7.setVisibility(View.VISIBLE);
                    }
                    mUploadsSA7.add(upload);
                }

                // Redraws SA7.
                mAdapterSA7.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S8. No SA carousel shares cardviewS8 or textHS8, so only this node's data sets
        // them.
        mRecyclerViewS8 = findViewById(R.id.recycler_view_s8);
        cardviewS8 = findViewById(R.id.cardviewS8);
        textS8 = findViewById(R.id.textHS8);
        mRecyclerViewS8.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS8 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS8.setLayoutManager(layoutManagerS8);

        mUploadsS8 = new ArrayList<>();

        mAdapterS8 = new ImageAdapter(MainActivity.this, mUploadsS8);

        mRecyclerViewS8.setAdapter(mAdapterS8);

        mAdapterS8.setOnItemClickListener(MainActivity.this);

        // Tap handler for S8.
        mAdapterS8.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS8.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S8.
        mDatabaseRefS8 = FirebaseDatabase.getInstance().getReference(country + "/S8");

        mDBListenerS8 = mDatabaseRefS8.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS8.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS8.setText(head);
                    // Only this listener toggles cardviewS8, so its last child's head alone
                    // decides whether the card shows.
                    if ("Invisible".equals(head)) {
                        cardviewS8.setVisibility(View.GONE);
                    } else {
                        cardviewS8.setVisibility(View.VISIBLE);
                    }
                    mUploadsS8.add(upload);
                }

                // Redraws S8.
                mAdapterS8.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S9, built from recycler_view_s9, cardviewS9 and textHS9, which no other
        // carousel shares.
        mRecyclerViewS9 = findViewById(R.id.recycler_view_s9);
        cardviewS9 = findViewById(R.id.cardviewS9);
        textS9 = findViewById(R.id.textHS9);
        mRecyclerViewS9.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS9 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS9.setLayoutManager(layoutManagerS9);

        mUploadsS9 = new ArrayList<>();

        mAdapterS9 = new ImageAdapter(MainActivity.this, mUploadsS9);

        mRecyclerViewS9.setAdapter(mAdapterS9);

        mAdapterS9.setOnItemClickListener(MainActivity.this);

        // Tap handler for S9.
        mAdapterS9.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS9.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S9.
        mDatabaseRefS9 = FirebaseDatabase.getInstance().getReference(country + "/S9");

        mDBListenerS9 = mDatabaseRefS9.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS9.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS9.setText(head);
                    // Visibility check for S9, decided by this node alone.
                    if ("Invisible".equals(head)) {
                        cardviewS9.setVisibility(View.GONE);
                    } else {
                        cardviewS9.setVisibility(View.VISIBLE);
                    }

                    mUploadsS9.add(upload);
                }

                // Redraws S9.
                mAdapterS9.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Carousel S10, the last one, built from recycler_view_s10, cardviewS10 and textHS10.
        mRecyclerViewS10 = findViewById(R.id.recycler_view_s10);
        cardviewS10 = findViewById(R.id.cardviewS10);
        textS10 = findViewById(R.id.textHS10);
        mRecyclerViewS10.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerS10 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewS10.setLayoutManager(layoutManagerS10);

        mUploadsS10 = new ArrayList<>();

        mAdapterS10 = new ImageAdapter(MainActivity.this, mUploadsS10);

        mRecyclerViewS10.setAdapter(mAdapterS10);

        mAdapterS10.setOnItemClickListener(MainActivity.this);

        // Tap handler for S10.
        mAdapterS10.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final Upload upload = mUploadsS10.get(position);
                MainActivity.this.url = upload.getUrl();
                MainActivity.this.url1 = upload.getUrl1();
                MainActivity.this.cond1 = upload.getCond1();
                MainActivity.this.cond2 = upload.getCond2();
                MainActivity.this.limit1 = upload.getLimit1();
                MainActivity.this.limit2 = upload.getLimit2();

                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", MainActivity.this.url);
                intent.putExtra("URL1", MainActivity.this.url1);
                intent.putExtra("Cond1", MainActivity.this.cond1);
                intent.putExtra("Cond2", MainActivity.this.cond2);
                intent.putExtra("Limit1", MainActivity.this.limit1);
                intent.putExtra("Limit2", MainActivity.this.limit2);
                startActivity(intent);

            }
        });

        mStorage = FirebaseStorage.getInstance();

        // Path built as country plus /S10.
        mDatabaseRefS10 = FirebaseDatabase.getInstance().getReference(country + "/S10");

        mDBListenerS10 = mDatabaseRefS10.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mUploadsS10.clear();


                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Upload upload = postSnapshot.getValue(Upload.class);
                    upload.setKey(postSnapshot.getKey());
                    String head = upload.getHead();
                    textS10.setText(head);
                    // Visibility check for S10, decided by this node alone.
                    if ("Invisible".equals(head)) {
                        cardviewS10.setVisibility(View.GONE);
                    } else {
                        cardviewS10.setVisibility(View.VISIBLE);
                    }
                    mUploadsS10.add(upload);
                }

                // Redraws S10.
                mAdapterS10.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Search is wired last. It only needs country, which was read at the top of onCreate.
        setUpSearch();
    }


    /**
     * Required by the scroll callback interface; this screen does not use the scroll offset.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    /**
     * Required by the scroll callback interface; nothing happens on touch-down.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Runs when a touch on the scroll view ends or is cancelled. It hides the action bar after an
     * UP scroll and shows it after a DOWN scroll; any other state leaves it as it is.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        ActionBar ab = getSupportActionBar();
        // Without an action bar, as with a theme that has none, there is nothing to toggle.
        if (ab == null) {
            return;
        }
        if (scrollState == ScrollState.UP) {
            // The isShowing checks skip the call when the bar is already in the target state.
            if (ab.isShowing()) {
                ab.hide();
            }
        } else if (scrollState == ScrollState.DOWN) {
            if (!ab.isShowing()) {
                ab.show();
            }
        }
    }

    /** Removes every realtime listener, so none keeps updating this screen once it is gone. */
    @Override
    protected void onDestroy() {
        // Every reference and listener used below is assigned in onCreate, so these calls rely on
        // onCreate having run to its end.
        super.onDestroy();
        // removeEventListener matches by listener object, so it must receive the instance stored
        // at registration, not a new one.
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
        mDatabaseRefSA1.removeEventListener(mDBListenerSA1);
        mDatabaseRefSA2.removeEventListener(mDBListenerSA2);
        mDatabaseRefSA3.removeEventListener(mDBListenerSA3);
        mDatabaseRefSA4.removeEventListener(mDBListenerSA4);
        mDatabaseRefSA5.removeEventListener(mDBListenerSA5);
        mDatabaseRefSA6.removeEventListener(mDBListenerSA6);
        mDatabaseRefSA7.removeEventListener(mDBListenerSA7);
    }

    /**
     * The three adapter interfaces each declare onItemClick(int), so this one empty method
     * satisfies all of them. The anonymous listeners hold the tap logic.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menufirstscreen, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item ids are checked one by one; an id that matches none of them falls through to
        // the superclass.
        int id = item.getItemId();


        if (id == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Marks the share target to be cleared from this task when the task is reset from the
            // launcher.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "RC Store");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Now do all RC Shopping in one App RC Store." + "Link : https://goo.gl/i4ChLM");
            // createChooser always shows a picker with this title instead of going straight to a
            // saved default app.
            startActivity(Intent.createChooser(sendIntent, "Share link!"));
            return true;
        }


        if (id == R.id.action_settings) {

            // About opens on top of this screen, and a long toast labels the action.
            startActivity(new Intent(this, About.class));
            Toast.makeText(getApplicationContext(), "About Us", Toast.LENGTH_LONG).show();
            return true;
        }


        if (id == R.id.action_country) {


            // After opening country selection, this activity finishes so that carousels keyed to
            // the old country are not left behind it. The branch returns false, unlike share and
            // about.
            startActivity(new Intent(this, CountrySelection.class));
            Toast.makeText(getApplicationContext(), "Select Country", Toast.LENGTH_LONG).show();

            finish();
            return false;
        }
        if (id == R.id.action_more) {


            // Opens the developer's store page by its web URL through ACTION_VIEW.
            try {
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                // On ActivityNotFoundException the same URI is started once more, then the
                // activity finishes and System.exit ends the process.
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
                startActivity(localIntent);
                finish();
                System.exit(0);

            }
        }
        // The more-apps branch has no return of its own, so it reaches this line too, as do ids
        // not handled above.
        return super.onOptionsItemSelected(item);


    }

    /**
     * True for 400 ms after a back press; a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce;

    @Override
    public void onBackPressed() {
        // Worked example: a press at 0 ms sets the flag, a press at 300 ms exits, and a press at
        // 500 ms only shows the toast again. System.exit ends the process, so nothing after it
        // runs.
        if (doubleBackToExitPressedOnce) {
            finish();
            System.exit(0);

        }
        doubleBackToExitPressedOnce = true;

        // The toast below needs a context. If the application context is null the method returns
        // with the flag set, and it is not reset by the handler, which is never posted on this
        // path.
        if (getApplicationContext() == null) {
            return;
        }
        Toast.makeText(this, "Double Tap Back Button to exit App", Toast.LENGTH_SHORT).show();
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread's, so the reset runs on the UI thread after 400 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 400);
    }

    /**
     * Search controls. setUpSearch looks them up and gives each its behaviour.
     */
    ImageButton searchButton;
    EditText searchInput;
    private LinearLayout editTextCard;

    /**
     * Wires the search box so that the button or the keyboard's Done action opens a search page in
     * Amaz, using the site chosen by country.
     */
    private void setUpSearch() {
        searchButton = findViewById(R.id.button);
        searchInput = findViewById(R.id.editText);
        editTextCard = findViewById(R.id.editCard);
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The field is made focusable when touched. Returning false lets the touch
                // continue to the field's normal handling, such as placing the cursor and showing
                // the keyboard.
                searchInput.setFocusable(true);
                searchInput.setFocusableInTouchMode(true);
                return false;
            }
        });


        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard reuses the button's click handler, so both start the same
                // search. Returning true marks the action as handled; other actions are passed
                // back to the system.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchButton.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The hint names the search target: IND uses a shop's product search, and every other code
        // uses Google Search.
        if ("IND".equals(country)) {
            searchInput.setHint("Search Your Favourite Product! on RC Duniya");
        } else {
            searchInput.setHint("Search Your Favourite Product! on Google Search");
        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("IND".equals(country)) {
                    // Uri.encode percent-escapes the query; for example, the input rc car becomes
                    // rc%20car. The nostock=1 parameter is appended to the shop URL.
                    url = "http://rcduniya.com/products/search/" + Uri.encode(searchInput.getText().toString()) + "?nostock=1";
                } else {
                    url = "https://www.google.com/search?q=" + Uri.encode(searchInput.getText().toString());
                }
                // The other extras are set to a single space instead of item data, so Amaz
                // receives all six keys for a search as well as for an item tap.
                url1 = " ";
                cond1 = " ";
                cond2 = " ";
                limit1 = " ";
                limit2 = " ";
                Intent intent = new Intent(getApplicationContext(), Amaz.class);

                intent.putExtra("URL", url);
                intent.putExtra("URL1", url1);
                intent.putExtra("Cond1", cond1);
                intent.putExtra("Cond2", cond2);
                intent.putExtra("Limit1", limit1);
                intent.putExtra("Limit2", limit2);
                // Started with request code 1, so a result from Amaz can be told apart from other
                // requests.
                startActivityForResult(intent, 1);
            }
        });
    }


}
