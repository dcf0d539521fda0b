package com.ValvaTor.moetappv3.o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shows the fertilizer recommendation for one farm, with options 1 to 4 and 2a, a farm size
 * adjustment, sending to the farmer and saving as an image.
 */
public class Recomendation extends Activity {
    String varPrevCode = null, varNextCode = null, cropEstablishment = null, plantMonth = null;
    String varNextName = null, varPrevName = null, name = null, brgy = null;
    String mun = null, prov = null, lat = null, longg = null;
    String result = "";
    String farmSizeS = null, dasOrDat = null;
    String matS = null, mtD = null;
    String piD = null, hdD = null, seD = null, tillText = null, maxText = null, SEText = null, PIText = null, cuText = null, znText = null;
    String ModeOfCropValueS = null, cuL = null, strawIncVal = null, month = null, dstp = null;
    String prevVarID, nextVarID, testOut, version;
    String output1 = null, output2 = null, output3 = null, output4 = null, output5 = null, output6 = null;
    String inputVal = "";
    int yieldPrev;
    /**
     * Area in hectares; 1 means the figures are per hectare.
     */
    double farmSize = 1;
    int counter = 0, failedCounter = 0, sendingStat = 0;
    /**
     * Kept final so the anonymous listeners can refer to the activity.
     */
    final Context context = this;
    int isSaved = 0;
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US); // change symbol from commas to decimal
    /**
     * Rounds to a whole number with the default HALF_EVEN mode, so 2.5 gives "2" and 3.5 gives
     * "4".
     */
    DecimalFormat format = new DecimalFormat("#", symbols);
    DecimalFormat newFormat1 = new DecimalFormat("#.#", symbols);
    DecimalFormat format2 = new DecimalFormat("#.##", symbols);
    /**
     * Groups thousands with commas and keeps up to two decimals, so 12345.678 gives "12,345.68".
     */
    DecimalFormat price = new DecimalFormat("#,###,###.##", symbols);
    /**
     * Unlike the formats above, this one takes the symbols of the device's default locale.
     */
    DecimalFormat textFormat = new DecimalFormat();
    //Rec Values
    double Cu, ModeOfCropValue, Zn, CuFINAL, targetYldFINAL, ZnFINAL, CuRaw, NRaw, PRaw, KRaw, SRaw, ZnRaw;
    double strawPrev, strawTarget, HIPrev, HITarget, yldEfficiencyPrev, linearFn1Prev, linearFn2Prev, linearFn1Next, linearFn2Next;
    double maxYldPrev, maxYldNext, avgYldPrev, avgYldNext, targetYldShow, targetYldFRC, plantMonthVal, kA, kB;
    double NFINAL, PFINAL, KFINAL, SFINAL, NUE, NUEPrev, mopBag, tillN, tillP, tillK, tillS, tillTot;
    double maxN, maxP, maxS, maxasN, maxasS, maxTot, seN, seP, seTot, piN, piP, piK, piTot, hdN, hdK;
    double grain, pA, pB, RES, REN, REP, REK, NAdjust, PAdjust, KAdjust, SAdjust, ZnAdjust, CuAdjust;
    double ureaBag, asBag, ureaMaxBag, asMaxBag, apBag, apMaxBag, ureaPIBag, mopPIBag, apPIBag, ap1846Price;
    String cuRec, tillRec, maxRec, SERec, PIRec;
    int remCheck;
    // INS
    double Nins, NinsApp, Pins, PinsApp, Kins, KinsApp, Sins, SinsApp;
    // Options
    int urea, ammoSul, ammoPhos, ammoPhos1846, soloPhos, muriate, zinc, copper, aveWeight, insID, rateID;
    double spBag, N, P, K, S, apN, apP, apPI, spP, soloPhosPI, soloPhosPIBag, soloPhosPIPrice;
    double apNPI, compN, compP, compK, compS, compNMax, compPMax, compKMax, compSMax, compBag, compPrice;

    double ureaPrice, ureaN, ureaPI, ureaNPrice, ureaPIPrice, ureaNMaxPrice, spPrice, spPPrice, ureaNMax, ureaNSE, ureaSEBag, ureaNSEPrice, mopPI, mopPrice, mopPIPrice, mopK, mopKPrice, apPrice, apPPrice, apPIPrice;
    double asPrice, asNPrice, asSPrice, asN, asS, apMax, apMaxPrice, comp, compMaxBag, compSPrice;
    double apNMax, compMaxPrice, maxasSPrice;
    double grainOutputN, grainOutputP, grainOutputK, grainOutputS, cuPrice, znPrice;
    //INS Applied
    double grainOutputNApp, grainOutputPApp, grainOutputKApp, grainOutputSApp;
    double incrementalN, incrementalP, incrementalK, incrementalS;

    TextView personalInfo, personalInfo2, insRate, recRate, message, days, suwi, PinakaSuwi, binat, lihi, laman;
    TextView suwiDays, pinakaSuwiDays, binatDays, lihiDays, sapawDays;
    TextView row1Label, row1Suwi, row1MaramiSuwi, row1Binat, row1Lihi, row1sapaw, row1Total;
    TextView row2Label, row2Suwi, row2MaramiSuwi, row2Binat, row2Lihi, row2sapaw, row2Total;
    TextView row3Label, row3Suwi, row3MaramiSuwi, row3Binat, row3Lihi, row3sapaw, row3Total;
    TextView row4Label, row4Suwi, row4MaramiSuwi, row4Binat, row4Lihi, row4sapaw, row4Total;
    TextView row5Label, row5Suwi, row5MaramiSuwi, row5Binat, row5Lihi, row5sapaw, row5Total;
    TextView row6Label, row6Suwi, row6Total;
    TextView grandTotal, tillTotTv, maxTotTv, seTotTv, piTotTv, copperTxt, hdTotTv, optTV, disclaimer, appVersion;
    Button opt1, opt2, opt2a, opt3, opt4, changeSize, sendToFarmer, printImage;
    TableRow picRow, stageRow, daysRow, opRow, row1, row2, row3, row4, row5, row6, copperRow, copperSpace, changSizeRow;
    TableLayout table;
    Button expand;
    int matNext, matPrev, complete;
    String hybrid;
    double yld1N, yld1P, yld1K, yld1S, yldTotN, yldTotP, yldTotK, yldTotS;
    String disclaimerS, selectedOpt, farmerNum, farmerTxt, SENT = "sent", DELIVERED = "delivered", recToServer1, code, text, num, legendTxt, CODE;
    int farmID, farmerID;
    /**
     * Request code sent with the storage permission request, used to match the reply.
     */
    private static final int INITIAL_REQUEST = 1337;

    private static final String[] STORAGE_PERMS={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendation);
        failedCounter = 0;
        // Must run before any step below, since they all call setText or setVisibility on these
        // view fields.
        loadWidgets();
        getAppVersion();
        setClickListeners();
        // The permission prompt is asynchronous, so the recommendation is processed at once
        // without waiting for the user's answer.
        checkPermission();
        processRecomendation();
        daysOrDat();
        // Hidden although its text is still filled in below.
        insRate.setVisibility(View.GONE);
        // Option 2a is offered only when ammoPhos1846 is non-zero, so this check has to come after
        // processRecomendation.
        if(ammoPhos1846 == 0){
            opt2a.setVisibility(View.GONE);
        }
        else {
            opt2a.setVisibility(View.VISIBLE);
        }

        DbHelper dbHelper = new DbHelper(getApplicationContext());
        String rec1Stat = dbHelper.getRec1Stat(1);
        dbHelper.getLegendStat(1);
        // A status of "1" marks the recommendation as already sent, so the button stays disabled
        // and relabelled.
        if(rec1Stat.equals("1")){
            sendToFarmer.setEnabled(false);
            sendToFarmer.setText("Recommendation Sent");
        }
        else {
            sendToFarmer.setEnabled(true);
        }
        // enableButtons never touches sendToFarmer, so the sent/unsent state set just above
        // survives this call.
        enableButtons();
        // Option 1 is what the table shows on opening, but selectedOpt stays null until an option
        // button is pressed.
        computeOp1();
        personalInfo.setText(output1);
        // String concatenation turns a null output3 or output4 into the text "null".
        personalInfo2.setText("" + output3 + output4);
        insRate.setText("INS rate: " + Nins + " - " + Pins + " - "+ Kins + " - " + Sins);
        recRate.setText("Recommended Rate: " + NFINAL + " - " + PFINAL + " - " + KFINAL + " - " + SFINAL);

        // The default of 1 gives the per-hectare message; any other size is printed as is, so 0.5
        // gives "for 0.5 hectare rice field".
        if (farmSize == 1) {
            message.setText("This total fertilizer computation is for a hectare rice field. To adjust the computation to your actual farm size, press adjust size");
        }
        else {
            message.setText("This total fertilizer computation is for " + farmSize + " hectare rice field. To adjust the computation to your actual farm size, press adjust size");
        }
    }

    private void setClickListeners(){
        changeSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSize();
            }
        });

        opt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOpt = "Option 1";
                optTV.setText("Option 1");
                computeOp1();
            }
        });
        opt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOpt = "Option 2";
                optTV.setText("Option 2");
                computeOp2();
            }
        });

        // The label text differs from selectedOpt, which stays "Option 2a".
        opt2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOpt = "Option 2a";
                optTV.setText("Option 2a - Using AmmoPhos (18-46-0)");
                computeOp2a();
            }
        });

        opt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOpt = "Option 3";
                optTV.setText("Option 3");
                computeOp3();
            }
        });

        opt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOpt = "Option 4";
                optTV.setText("Option 4");
                computeOp4();
            }
        });

        sendToFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recSendingAlert();
            }
        });

        printImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveJPG("");
            }
        });
    }

    /**
     * Also hides opt2a and insRate, which enableButtons does not undo.
     */
    private void disableButtons() {
        textFormat.setDecimalSeparatorAlwaysShown(false);
        opt1.setEnabled(false);
        opt2.setEnabled(false);
        opt2a.setEnabled(false);
        opt3.setEnabled(false);
        opt4.setEnabled(false);
        changeSize.setEnabled(false);
        sendToFarmer.setEnabled(false);
        printImage.setEnabled(false);
        opt2a.setVisibility(View.GONE);
        insRate.setVisibility(View.GONE);
    }

    /**
     * Leaves sendToFarmer and the visibility of opt2a unchanged; after disableButtons, opt2a stays
     * hidden until something makes it visible again.
     */
    private void enableButtons(){
        opt1.setEnabled(true);
        opt2.setEnabled(true);
        opt2a.setEnabled(true);
        opt3.setEnabled(true);
        opt4.setEnabled(true);
        printImage.setEnabled(true);
        changeSize.setEnabled(true);
    }

    // Runtime storage permission is only requested on Android 6.0 and later
    private void checkPermission() {
        if (!canAccessStorage() && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(STORAGE_PERMS, INITIAL_REQUEST);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    public void loadWidgets(){
        personalInfo = (TextView) findViewById(R.id.farmerInfo);
        personalInfo2 = (TextView) findViewById(R.id.farmerInfo2);
        insRate = (TextView) findViewById(R.id.insRate);
        recRate = (TextView) findViewById(R.id.recRate);
        message = (TextView) findViewById(R.id.message);
        days = (TextView) findViewById(R.id.days);
        suwi = (TextView) findViewById(R.id.suwi);
        PinakaSuwi = (TextView) findViewById(R.id.PinakaSuwi);
        binat = (TextView) findViewById(R.id.binat);
        lihi = (TextView) findViewById(R.id.lihi);
        laman = (TextView) findViewById(R.id.laman);
        suwiDays = (TextView) findViewById(R.id.suwiDays);
        pinakaSuwiDays  = (TextView) findViewById(R.id.pinakaSuwiDays);
        binatDays = (TextView) findViewById(R.id.binatDays);
        lihiDays = (TextView) findViewById(R.id.lihiDays);
        sapawDays = (TextView) findViewById(R.id.sapawDays);
        row1Label = (TextView) findViewById(R.id.row1Label);
        row1Suwi = (TextView) findViewById(R.id.row1Suwi);
        row1MaramiSuwi = (TextView) findViewById(R.id.row1MaramiSuwi);
        // The binat views are bound to ids binat1 to binat5, not to ids named after the fields.
        row1Binat = (TextView) findViewById(R.id.binat1);
        row1Lihi = (TextView) findViewById(R.id.row1Lihi);
        row1sapaw = (TextView) findViewById(R.id.row1sapaw);
        row1Total = (TextView) findViewById(R.id.row1Total);
        row2Label = (TextView) findViewById(R.id.row2Label);
        row2Suwi = (TextView) findViewById(R.id.row2Suwi);
        row2MaramiSuwi = (TextView) findViewById(R.id.row2MaramiSuwi);
        row2Binat = (TextView) findViewById(R.id.binat2);
        row2Lihi = (TextView) findViewById(R.id.row2Lihi);
        row2sapaw = (TextView) findViewById(R.id.row2sapaw);
        row2Total = (TextView) findViewById(R.id.row2Total);
        row3Label = (TextView) findViewById(R.id.row3Label);
        row3Suwi = (TextView) findViewById(R.id.row3Suwi);
        row3MaramiSuwi = (TextView) findViewById(R.id.row3MaramiSuwi);
        row3Binat = (TextView) findViewById(R.id.binat3);
        row3Lihi = (TextView) findViewById(R.id.row3Lihi);
        row3sapaw = (TextView) findViewById(R.id.row3sapaw);
        row3Total = (TextView) findViewById(R.id.row3Total);
        row4Label = (TextView) findViewById(R.id.row4Label);
        row4Suwi = (TextView) findViewById(R.id.row4Suwi);
        row4MaramiSuwi = (TextView) findViewById(R.id.row4MaramiSuwi);
        row4Binat = (TextView) findViewById(R.id.binat4);
        row4Lihi = (TextView) findViewById(R.id.row4Lihi);
        row4sapaw = (TextView) findViewById(R.id.row4sapaw);
        row4Total = (TextView) findViewById(R.id.row4Total);
        row5Label = (TextView) findViewById(R.id.row5Label);
        row5Suwi = (TextView) findViewById(R.id.row5Suwi);
        row5MaramiSuwi = (TextView) findViewById(R.id.row5MaramiSuwi);
        row5Binat = (TextView) findViewById(R.id.binat5);
        row5Lihi = (TextView) findViewById(R.id.row5Lihi);
        row5sapaw = (TextView) findViewById(R.id.row5sapaw);
        row5Total = (TextView) findViewById(R.id.row5Total);
        row6Label = (TextView) findViewById(R.id.row6Label);
        row6Suwi = (TextView) findViewById(R.id.row6Suwi);
        row6Total = (TextView) findViewById(R.id.row6Total);
        grandTotal = (TextView) findViewById(R.id.grandTotal);
        tillTotTv = (TextView) findViewById(R.id.tillTotTv);
        maxTotTv = (TextView) findViewById(R.id.maxTotTv);
        seTotTv = (TextView) findViewById(R.id.seTotTv);
        piTotTv = (TextView) findViewById(R.id.piTotTv);
        copperTxt = (TextView) findViewById(R.id.copperTxt);
        // hdTotTv is bound to R.id.grand, while grandTotal has its own id.
        hdTotTv = (TextView) findViewById(R.id.grand);
        optTV = (TextView) findViewById(R.id.optTV);
        disclaimer = (TextView) findViewById(R.id.disclaimer);
        appVersion = (TextView) findViewById(R.id.appVersion);
        opt1 = (Button) findViewById(R.id.opt1);
        opt2 = (Button) findViewById(R.id.opt2);
        opt2a = (Button) findViewById(R.id.opt2a);
        opt3 = (Button) findViewById(R.id.opt3);
        opt4 = (Button) findViewById(R.id.opt4);
        changeSize = (Button) findViewById(R.id.changeSize);
        sendToFarmer = (Button) findViewById(R.id.sendToFarmer);
        printImage = (Button) findViewById(R.id.printImage);
        picRow = (TableRow) findViewById(R.id.picRow);
        stageRow = (TableRow) findViewById(R.id.stageRow);
        daysRow = (TableRow) findViewById(R.id.daysRow);
        opRow = (TableRow) findViewById(R.id.opRow);
        row1 = (TableRow) findViewById(R.id.row1);
        row2 = (TableRow) findViewById(R.id.row2);
        row3 = (TableRow) findViewById(R.id.row3);
        row4 = (TableRow) findViewById(R.id.row4);
        row5 = (TableRow) findViewById(R.id.row5);
        row6 = (TableRow) findViewById(R.id.row6);
        copperRow = (TableRow) findViewById(R.id.copperRow);
        copperSpace = (TableRow) findViewById(R.id.copperSpace);
        changSizeRow = (TableRow) findViewById(R.id.changSizeRow);
    }
}
