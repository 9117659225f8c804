package com.calsalio.wifianalyzer.Activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RouterListAdapter;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calsalio.wifianalyzer.R;

import models.RouterItem;

import java.util.ArrayList;

/**
 * Lists router entries read from R.array.routersData. The brand and type fields filter the list
 * live, and leaving the screen may show an interstitial ad.
 */
public class RouterPassword extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public EditText brandInput,typeInput;
    public RecyclerView routerList;
    public ArrayList<RouterItem> routers;
    public String brandText = "",typeText="";
   public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router_password);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        brandInput = findViewById(R.id.brandEdt);
        typeInput = findViewById(R.id.typeEdt);
        routerList = findViewById(R.id.rclv);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is kept only after it loads. Until then the field stays null and onBackPressed
        // skips showing it.
        InterstitialAd.load(RouterPassword.this,getString(R.string.Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        RouterPassword.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Inside this callback interstitialAd names the activity field. Clearing
                        // it makes a back press finish without an ad.
                        interstitialAd = null;

                    }
                });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        titleView.setText("Router Password");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        routers = new ArrayList<>();

        int arrays_length;
        TypedArray array;

        // Retrieve array of arrays
        array = getResources().obtainTypedArray(R.array.routersData);
        arrays_length = array.length();

        String[][] item_array = new String[arrays_length][];

        for(int i = 0; i < arrays_length; i++) {
            int id = array.getResourceId(i, 0);

            // getResourceId returns the default 0 for an entry that is not a resource reference.
            // Such entries are skipped and their item_array slot stays null.
            if (id > 0) {
                // Valid array id was found, retrieve that string array.
                item_array[i] = getResources().getStringArray(id);
                routers.add(new RouterItem(
                        item_array[i][0],
                        item_array[i][1],
                        !TextUtils.isEmpty(item_array[i][2])?item_array[i][2].trim():"",
                        !TextUtils.isEmpty(item_array[i][3])?item_array[i][3].trim():""
                ));
            }
        }
        array.recycle();

        routerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        RouterListAdapter adapter = new RouterListAdapter(this, routers);
        routerList.setAdapter(adapter);


        // Each watcher stores its own trimmed text and then filters with both fields. A change in
        // either box therefore always applies the latest brand and type together.
        brandInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                brandText = s.toString().trim();
                adapter.filter(brandText,typeText);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        typeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                typeText = charSequence.toString().trim();
                adapter.filter(brandText,typeText);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The ad shows only if it loaded. finish() runs either way.
        if(interstitialAd!=null) {
            interstitialAd.show(RouterPassword.this);
        }
        finish();
    }
}
