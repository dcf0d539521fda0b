/*
 * Builds a rice fertilizer recommendation from the farm record stored under id "1" and shows it as
 * a stage-by-stage table with costs. The user can switch among fertilizer options, rescale the
 * result to another farm size, send it by SMS and save it as a JPEG. onCreate binds the views,
 * then processRecomendation reads the inputs and variety data through DbHelper and turns the
 * previous yield into a target yield and per-farm nutrient rates in NFINAL, PFINAL, KFINAL,
 * SFINAL, ZnFINAL and CuFINAL. daysOrDat turns the next variety's maturity into day windows. Each
 * computeOp method splits the rates over the growth stages into kilograms, bags and prices of
 * specific fertilizers, fills the table, and builds farmerTxt, legendTxt and recToServer1. All
 * state lives in instance fields, so the last computeOp run decides what is sent or saved, and
 * changeSize must store the new size before it reruns the whole chain.
 */
package com.ValvaTor.moetappv3.o;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.SmsManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Most methods return nothing and pass results through the fields below. A computeOp method reads
 * the FINAL rates, the window strings and hybrid, then overwrites the shared stage, fertilizer,
 * price and text fields that the send and save actions read afterwards.
 */
public class Recomendation extends Activity {
    /**
     * Location, variety and season strings filled by getInputData and getVarData. plantMonth is
     * compared with "Wet Season" and "Dry Season", and cropEstablishment is set by getCropVal from
     * the stored establishment value.
     */
    String varPrevCode = null, varNextCode = null, cropEstablishment = null, plantMonth = null;
    String varNextName = null, varPrevName = null, name = null, brgy = null;
    String mun = null, prov = null, lat = null, longg = null;
    String result = "";
    /**
     * farmSizeS is the stored size before parsing. dasOrDat becomes "DAS" or "DAT" in daysOrDat
     * and is printed after every stage window in the farmer text.
     */
    String farmSizeS = null, dasOrDat = null;
    String matS = null, mtD = null;
    /**
     * Window strings such as "42-48" are set by daysOrDat. The per-stage farmer texts are rebuilt
     * by each option after initRec has emptied them.
     */
    String piD = null, hdD = null, seD = null, tillText = null, maxText = null, SEText = null, PIText = null, cuText = null, znText = null;
    /**
     * ModeOfCropValueS holds the stored establishment value that getCropVal and getInputData
     * compare with 0.8. strawIncVal is compared with "1". month and dstp are one-character codes
     * derived in getInputData.
     */
    String ModeOfCropValueS = null, cuL = null, strawIncVal = null, month = null, dstp = null;
    String prevVarID, nextVarID, testOut, version;
    String output1 = null, output2 = null, output3 = null, output4 = null, output5 = null, output6 = null;
    /**
     * Compared with "tiller" in processRecomendation to decide whether tillerToWeight scales the
     * stored readings before the season estimates.
     */
    String inputVal = "";
    int yieldPrev;
    /**
     * Replaced by the stored size in getInputData and by a typed size in changeSize. Every Adjust
     * rate and ZnFINAL is multiplied by it, but CuFINAL is not.
     */
    double farmSize = 1;
    int counter = 0, failedCounter = 0, sendingStat = 0;
    /**
     * Kept so that dialogs and PendingIntents built inside anonymous listeners still receive the
     * activity, since this inside those listeners is the listener itself.
     */
    final Context context = this;
    /**
     * Becomes 1 once checkDBforDuplication finds both an INS id and a rate id. saveJPG then skips
     * the lookup, and reset shows a different exit message.
     */
    int isSaved = 0;
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US); // change symbol from commas to decimal
    /**
     * Rounds to whole numbers with DecimalFormat's default half-even mode, so 20.5 gives "20" and
     * 21.5 gives "22". The US symbols keep the output parseable by Double.valueOf, which every
     * format-then-parse round trip in this class relies on.
     */
    DecimalFormat format = new DecimalFormat("#", symbols);
    /**
     * One decimal place, used for the FINAL rates in roundOffINS: 77.78 becomes "77.8".
     */
    DecimalFormat newFormat1 = new DecimalFormat("#.#", symbols);
    /**
     * Up to two decimal places with no trailing zeros: 0.444 becomes "0.44" and 6.30 becomes
     * "6.3".
     */
    DecimalFormat format2 = new DecimalFormat("#.##", symbols);
    /**
     * Adds comma grouping for the peso labels: 1234.567 becomes "1,234.57", while 816 stays "816".
     */
    DecimalFormat price = new DecimalFormat("#,###,###.##", symbols);
    /**
     * Unlike the formats above, this one takes the symbols of the device's default locale. It
     * groups no thousands, so 1500 gives "1500" and stays one field of the server record.
     */
    DecimalFormat textFormat = new DecimalFormat("0.###");
    //Rec Values
    double Cu, ModeOfCropValue, Zn, CuFINAL, targetYldFINAL, ZnFINAL, CuRaw, NRaw, PRaw, KRaw, SRaw, ZnRaw;
    /**
     * Straw, harvest-index and variety-curve values. Straw is computed as linearFn1 times grain
     * plus linearFn2, using the previous or next variety's pair as read by getVarData.
     */
    double strawPrev, strawTarget, HIPrev, HITarget, yldEfficiencyPrev, linearFn1Prev, linearFn2Prev, linearFn1Next, linearFn2Next;
    /**
     * maxYldNext caps the target yield. plantMonthVal divides the N requirement. kA and kB hold
     * the K rate before and after its floor.
     */
    double maxYldPrev, maxYldNext, avgYldPrev, avgYldNext, targetYldShow, targetYldFRC, plantMonthVal, kA, kB;
    /**
     * The FINAL values are the per-farm rates after scaling and rounding. The till, max, se and pi
     * fields are each stage's share of them and are rewritten by every computeOp call.
     */
    double NFINAL, PFINAL, KFINAL, SFINAL, NUE, NUEPrev, mopBag, tillN, tillP, tillK, tillS, tillTot;
    double maxN, maxP, maxS, maxasN, maxasS, maxTot, seN, seP, seTot, piN, piP, piK, piTot, hdN, hdK;
    /**
     * The RE values come from DbHelper, keyed by the target HI string. The Adjust values are the
     * two-decimal per-hectare rates multiplied by farmSize.
     */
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

    /**
     * Prices are read in getInputData. Each option multiplies a kilogram amount by price/50, so a
     * ureaPrice of 1200 makes 34 kg of urea cost 816.
     */
    double ureaPrice, ureaN, ureaPI, ureaNPrice, ureaPIPrice, ureaNMaxPrice, spPrice, spPPrice, ureaNMax, ureaNSE, ureaSEBag, ureaNSEPrice, mopPI, mopPrice, mopPIPrice, mopK, mopKPrice, apPrice, apPPrice, apPIPrice;
    double asPrice, asNPrice, asSPrice, asN, asS, apMax, apMaxPrice, comp, compMaxBag, compSPrice;
    double apNMax, compMaxPrice, maxasSPrice;
    double grainOutputN, grainOutputP, grainOutputK, grainOutputS, cuPrice, znPrice;
    //INS Applied
    double grainOutputNApp, grainOutputPApp, grainOutputKApp, grainOutputSApp;
    /**
     * The share of grain left after subtracting each grainOutput value, divided by grain. Their
     * mean becomes yldEfficiencyPrev.
     */
    double incrementalN, incrementalP, incrementalK, incrementalS;

    /**
     * Header labels and day cells of the results table. binat and lihi swap their label text
     * between the hybrid and non-hybrid layouts.
     */
    TextView personalInfo, personalInfo2, insRate, recRate, message, days, suwi, PinakaSuwi, binat, lihi, laman;
    TextView suwiDays, pinakaSuwiDays, binatDays, lihiDays, sapawDays;
    /**
     * Row cells of the table. Every computeOp fills its own subset after initRec clears them, so
     * any cell an option does not set stays empty.
     */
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
    /**
     * Holds "1" or "0" from DbHelper. "1" moves the later stage columns one stage later and
     * changes which stage receives the late P fertilizer.
     */
    String hybrid;
    double yld1N, yld1P, yld1K, yld1S, yldTotN, yldTotP, yldTotK, yldTotS;
    /**
     * SENT is the broadcast action the send result comes back on. recToServer1 is the compact
     * record sent to the server, and farmerTxt plus legendTxt form the SMS body for the farmer.
     */
    String disclaimerS, selectedOpt, farmerNum, farmerTxt, SENT = "sent", DELIVERED = "delivered", recToServer1, code, text, num, legendTxt, CODE;
    int farmID, farmerID;
    /**
     * Request code handed to requestPermissions together with STORAGE_PERMS.
     */
    private static final int INITIAL_REQUEST = 1337;

    private static final String[] STORAGE_PERMS={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendation);
        failedCounter = 0;
        // The order below matters. loadWidgets must bind the views before any setText.
        // processRecomendation fills ModeOfCropValue, hybrid and the FINAL rates that daysOrDat
        // and computeOp1 read. daysOrDat fills the window strings that computeOp1 writes into the
        // table.
        loadWidgets();
        getAppVersion();
        setClickListeners();
        checkPermission();
        processRecomendation();
        daysOrDat();
        // The INS rate line stays hidden even though its text is set further down.
        insRate.setVisibility(View.GONE);
        // Option 2a is offered only when the stored 18-46-0 flag is not 0.
        if(ammoPhos1846 == 0){
            opt2a.setVisibility(View.GONE);
        }
        else {
            opt2a.setVisibility(View.VISIBLE);
        }

        DbHelper dbHelper = new DbHelper(getApplicationContext());
        // "1" means an earlier send reached RESULT_OK, because recSendingAlert stores
        // saveRec1Stat(1) on that path. The button stays disabled afterwards, because
        // enableButtons never touches sendToFarmer.
        String rec1Stat = dbHelper.getRec1Stat(1);
        dbHelper.getLegendStat(1);
        if(rec1Stat.equals("1")){
            sendToFarmer.setEnabled(false);
            sendToFarmer.setText("Recommendation Sent");
        }
        else {
            sendToFarmer.setEnabled(true);
        }
        enableButtons();
        // Option 1 is the default. Computing it also sets selectedOpt, which the send and save
        // dialogs use in their title and message.
        computeOp1();
        personalInfo.setText(output1);
        personalInfo2.setText("" + output3 + output4);
        insRate.setText("INS rate: " + Nins + " - " + Pins + " - "+ Kins + " - " + Sins);
        // Shows the rates after roundOffINS, already multiplied by the farm size and rounded to
        // one decimal.
        recRate.setText("Recommended Rate: " + NFINAL + " - " + PFINAL + " - " + KFINAL + " - " + SFINAL);

        // farmSize is a double, so exactly 1 prints the singular sentence and any other value,
        // such as 2.5, prints as "2.5 hectare".
        if (farmSize == 1) {
            message.setText("This total fertilizer computation is for a hectare rice field. To adjust the computation to your actual farm size, press adjust size");
        }
        else {
            message.setText("This total fertilizer computation is for " + farmSize + " hectare rice field. To adjust the computation to your actual farm size, press adjust size");
        }
    }

    /**
     * Each option button sets selectedOpt and the heading, then reruns only its computeOp. The
     * FINAL rates are not recomputed, so switching options reuses the rates from the last
     * processRecomendation.
     */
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
                // An empty name tells saveJPG to propose its default filename.
                saveJPG("");
            }
        });
    }

    /**
     * Turns off every action button and hides option 2a and the INS line. Turning off the
     * always-shown decimal separator on textFormat keeps whole amounts printing as "34" rather
     * than "34.".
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
     * sendToFarmer is not changed here, so it keeps the state set in onCreate or by a send result.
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

    /**
     * Binds every view field and must run before any setText. The binat field is the header label,
     * while row1Binat to row5Binat are separate cells bound to binat1 to binat5. hdTotTv is bound
     * to the grand id and later labelled "Grand Total".
     */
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

	/**
	 * Recomputes every rate field from the stored inputs. It is called by onCreate and by
	 * changeSize after the new size is stored. It does not touch the table, so a computeOp call
	 * must follow to show the new numbers.
	 */
	public void processRecomendation()
	{
		// Read which kind of yield input was given.
				DbHelper dbhelper = new DbHelper(getApplicationContext());
				// Read once per run; only the value "tiller" changes the flow below.
				inputVal = dbhelper.getInputVal();
				
				
		// getInputData must run first, because getVarData looks up varNextCode and varPrevCode,
		// which getInputData sets.
		getInputData();
		getVarData();
		//if tiller is used:
		if(inputVal.equals("tiller"))
		{
		     // Runs before convertToNOPT so the season estimates see the scaled readings. comp is
		     // scaled by 1.448 but Cu and Zn by 1.3, so the later Cu and Zn ratios to comp shrink
		     // by a factor of 1.3/1.448.
		     tillerToWeight();
		}
		
		// Replaces N, P, K and S with the season estimates; comp, Cu and Zn keep their values.
		convertToNOPT();

		// The product is taken in int before the cast, then divided as a double: yieldPrev 80 and
		// aveWeight 50 give 4000, so grain is 4.0. The next step turns that into straw, so
		// linearFn1Prev 1.2 and linearFn2Prev 0.2 give strawPrev 5.0.
		grain = ((double)(yieldPrev*aveWeight)/1000);

		//get straw yield of previous crop
		strawPrev = (linearFn1Prev*grain)+linearFn2Prev;
		
		//get HI prev
		getHIprev();
		
		//default HI target is 20% higher than HIprev
		HITarget = HIPrev * 1.2;
		// HIPrev 0.33, the lowest getHIprev allows, gives 0.396 and is raised to 0.40. HIPrev 0.44
		// gives 0.528, which the next line rounds to 0.53.
		if(HITarget < 0.40 )
			HITarget = 0.40; //minimum for rice
		HITarget = Double.valueOf(format2.format(HITarget));
		
		//force available values of HI
		//0.3 0.4 0.5 0.6 0.7 0.8
		String targetHI = adjustTargetHI();
		
		//compute FRC for Target Yield
		double straw1New = HITarget * linearFn1Next;
		// straw1New and straw2New scale the next variety's straw curve by HITarget.
		double straw2New = HITarget * linearFn2Next;
		// Solves for the target yield: HITarget 0.5, linearFn1Next 0.5 and linearFn2Next 2 give
		// straw1New 0.25 and straw2New 1.0, so the result is 1.0 / 0.25 = 4.0. When HITarget plus
		// straw1New exceeds 1, the result is negative and the range check below replaces it.
		targetYldFRC = straw2New/(1-(HITarget+straw1New));
		
		// Provisional value. It is replaced below when the rounded FRC yield lies outside the
		// range from grain up to 90% of maxYldNext.
		targetYldFINAL = targetYldFRC;
		
		double allometric = 250;
		
		// Example: N 80 and HIPrev 0.4 give 0.08 × 250 × 0.4 / 0.6 = 13.33. getHIprev keeps HIPrev
		// at 0.8 or less, so the divisor never falls below 0.2.
		grainOutputN = ((N/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputP = ((P/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputK = ((K/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputS = ((S/1000.0)*allometric*HIPrev)/(1-HIPrev);
		
		// Uses the same formula and inputs as the four lines above, so each App value equals its
		// plain counterpart. The App values feed the NinsApp group and the yldTot sums.
		grainOutputNApp = ((N/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputPApp = ((P/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputKApp = ((K/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputSApp = ((S/1000.0)*allometric*HIPrev)/(1-HIPrev);
		
		// Fills Nins to Sins from the plain grainOutput values; roundOffINS rounds them at the end
		// of the run.
		computePrevINS();
		
		// Uses the same multipliers as computePrevINS, so before rounding NinsApp equals Nins:
		// 13.33 × 13 = 173.3.
		NinsApp = grainOutputNApp*13;
		PinsApp = grainOutputPApp*2.6;
		KinsApp = grainOutputKApp*15;
		SinsApp = grainOutputSApp*2.3;
		
		// A grain of 0 makes these divisions non-finite, and yldEfficiencyPrev with them.
		incrementalN = (grain-grainOutputN)/grain;
		incrementalP = (grain-grainOutputP)/grain;
		incrementalK = (grain-grainOutputK)/grain;
		incrementalS = (grain-grainOutputS)/grain;
		
		yldEfficiencyPrev = (incrementalN+incrementalP+incrementalK+incrementalS)/4;
		
		// targetHI is the key returned by adjustTargetHI, such as "0.53" or "0.8".
		REN = dbhelper.getREN(targetHI);
		REP = dbhelper.getREP(targetHI);
		REK = dbhelper.getREK(targetHI);
		RES = dbhelper.getRES(targetHI);
		
		// Both must run before the N requirement below, which divides by plantMonthVal and
		// multiplies by ModeOfCropValue. On the first run plantMonthVal is still its default 0
		// until setPlantMonthVal sets it.
		getCropVal();
		setPlantMonthVal();
		
		// Rounded before the range check, so the comparisons use the two-decimal value.
		targetYldFRC = Double.valueOf(format2.format(targetYldFRC));
		
		// With maxYldNext 7 the cap is 6.3: an FRC yield of 6.8 becomes 6.3, and so does 3.5 when
		// grain is 4.0. Either way the target becomes 90% of maxYldNext, so targetYldShow ends
		// below grain only when that cap is itself below grain.
		if( (targetYldFRC > (maxYldNext*0.9)) || (targetYldFRC < grain) )
			targetYldFINAL = maxYldNext * 0.9;
		
		targetYldFINAL = Double.valueOf(format2.format(targetYldFINAL));
		// Kept separately for output4 and the disclaimer; roundOffINS rounds it again to two
		// decimals.
		targetYldShow = targetYldFINAL;
		
		// Compute NPKS based on indigenous supply and RE
		
		if(N>0)
		{
			// The requirement is 15 per target unit minus the INS supply, divided by REN: target
			// 6.0, NinsApp 40 and REN 0.5 give (90 − 40) / 0.5 = 100.
			NRaw = ((15 * targetYldFINAL) - (NinsApp))/ REN;
		}
		else
		{
			// When N is 0 or less, a fixed 75 is divided by REN instead, so REN 0.5 gives 150.
			NRaw = 75.0/ REN;
		}
		
		// Only N gets this scaling: 100 becomes 111.1 in the wet season (divided by 0.9), and 88.9
		// when the crop is also direct seeded (times 0.8).
		NRaw = NRaw/plantMonthVal*ModeOfCropValue;
		
		if(P>0)
		{
			// Same pattern for P, with 2.6 per target unit and a fallback of 13. K and S below use
			// 15 with a fallback of 85, and 2.3 with a fallback of 11.5.
			PRaw = ((2.6*targetYldFINAL) - (PinsApp))/ REP;
		}
		else
		{
			PRaw = 13.0/ REP;
		}
		
		if(K>0)
		{
			KRaw = ((15*targetYldFINAL) - (KinsApp))/ REK;
		}
		else
		{
			KRaw = 85.0/ REK;
		}
		
		if(S>0)
		{
			SRaw = ((2.3*targetYldFINAL) - (SinsApp))/ RES;
		}
		else
		{
			SRaw = 11.5/ RES;
		}
		
		// Ratios to comp, in percent: Cu 40 with comp 100 gives 40. A comp of 0 with a positive
		// reading gives an infinite ratio, which getCuAdjust and getZnAdjust map to 0.
		CuRaw = (Cu/comp)*100;
		ZnRaw = (Zn/comp)*100;
		
		// Inverts the requirement formulas: NRaw 100 with REN 0.5 gives 100 / 15 × 0.5 = 3.33.
		yld1N = ((NRaw/15)*REN);
		yld1P = ((PRaw/2.6)*REP);
		yld1K = ((KRaw/15)*REK);
		yld1S = ((SRaw/2.3)*RES);
		
		yldTotN = yld1N + grainOutputNApp;
		yldTotP = yld1P + grainOutputPApp;
		yldTotK = yld1K + grainOutputKApp;
		yldTotS = yld1S + grainOutputSApp;
		
		
		// Straw is credited after the yield sums and before the division below. strawPrev 5.0
		// takes 32.5 from N, 4.75 from P, 72.5 from K and 7.5 from S.
		if(strawIncVal.equals("1")) // if straw is incorporated
		{
			NRaw = NRaw - (6.5*strawPrev);
			PRaw = PRaw - (0.95*strawPrev);
			KRaw = KRaw - (14.5*strawPrev);
			SRaw = SRaw - (1.5*strawPrev);
		}
		
		// convert nutrient amounts to fertilizer amounts
		NRaw = NRaw/0.7828;
		PRaw = PRaw/0.7624;
		KRaw = KRaw/0.6259;
		SRaw = SRaw/0.7143;
		
		// Clamped only after the division, so a straw credit larger than the requirement yields 0
		// rather than a negative rate.
		if(NRaw < 0) NRaw = 0;
		if(PRaw < 0) PRaw = 0;
		if(KRaw < 0) KRaw = 0;
		if(SRaw < 0) SRaw = 0;
		
		// pA and kA keep the computed rates, while pB and kB are floors. REP 0.25 gives 8.1 / 0.25
		// × 0.5 = 16.2 and REK 0.5 gives 45; a lower computed rate is raised to its floor.
		pA = PRaw;
		pB = (8.1/REP)*0.5;
		kA = KRaw;
		kB = (45/REK)*0.5;
		
		
		if(pB > pA)
			PRaw = pB;
		if(kB > kA)
			KRaw = kB;
		
		// Two-decimal rounding of the per-hectare values. checkDBforDuplication and the rate line
		// in changeSize later read NRaw to SRaw in this form.
		NRaw = Double.valueOf(format2.format(NRaw));
		PRaw = Double.valueOf(format2.format(PRaw));
		KRaw = Double.valueOf(format2.format(KRaw));
		SRaw = Double.valueOf(format2.format(SRaw));
		pA = Double.valueOf(format2.format(pA));
		kA = Double.valueOf(format2.format(kA));
		pB = Double.valueOf(format2.format(pB));
		kB = Double.valueOf(format2.format(kB));
		
		
		
		// Per-hectare rates times farm size: NRaw 99.36 on 2.5 ha gives 248.4.
		NAdjust = NRaw * farmSize;
		PAdjust = PRaw * farmSize;
		KAdjust = KRaw * farmSize;
		SAdjust = SRaw * farmSize;
		NAdjust = Double.valueOf(format2.format(NAdjust));
		PAdjust = Double.valueOf(format2.format(PAdjust));
		KAdjust = Double.valueOf(format2.format(KAdjust));
		SAdjust = Double.valueOf(format2.format(SAdjust));
		
		
		// Cu is not multiplied by farmSize, so CuFINAL stays 4 or 0 whatever the size. Zn is, so a
		// 27 kg step on 2 ha gives 54.
		CuAdjust = getCuAdjust(CuRaw);
		ZnAdjust = farmSize * getZnAdjust(ZnRaw);
		
		// Copies each adjusted value into its FINAL field, with 0 in place of any negative value.
		if(NAdjust < 0)
			NFINAL = 0;
		else
			NFINAL = NAdjust;
		if(PAdjust < 0)
			PFINAL = 0;
		else
			PFINAL = PAdjust;
		if(KAdjust < 0)
			KFINAL = 0;
		else
			KFINAL = KAdjust;
		if(SAdjust < 0)
			SFINAL = 0;
		else
			SFINAL = SAdjust;
		if(CuAdjust < 0)
			CuFINAL = 0;
		else
			CuFINAL = CuAdjust;
		if(ZnAdjust < 0)
			ZnFINAL = 0;
		else
			ZnFINAL = ZnAdjust;
		
		
		// Must run after the FINAL copies, since it rounds them to one decimal; the INS values are
		// rounded to two.
		roundOffINS();
		
		 // Collects each intermediate value beside the formula it came from into one multi-line
		 // text.
		 testOut =  "\n\n" +
		 			"ModeOfCropValue: "+ModeOfCropValue +
		 			"\n\n"+
		 			"grain=((double)(yieldPrev*aveWeight)/1000);"+"\n"+
		 			"grain: "+grain+"\n"+
		 			"yieldPrev: "+yieldPrev+"\n" +
		 			"aveWeight: "+aveWeight+ "\n\n" +
		 			"strawPrev = (linearFn1Prev*grain)+linearFn2Prev;"+"\n"+
		 			"strawPrev : "+strawPrev+"\n"+
		 			"linearFn1Prev: "+linearFn1Prev+"\n" +
		 			"linearFn2Prev: "+linearFn2Prev+ "\n\n" +
		 			"HITarget = HIPrev * 1.2;"+"\n"+
		 			"HITarget: "+HITarget+ "\n" +
		 			"HIPrev: "+HIPrev+"\n\n" +
		 			"straw1New = HITarget * linearFn1Next;"+"\n"+
		 			"straw1New: "+straw1New+"\n" +
		 			"linearFn1Next: "+linearFn1Next+"\n\n" +
		 			"straw2New = HITarget * linearFn2Next;"+"\n"+
		 			"straw2New: "+straw2New+"\n\n" +
		 			"targetYldFRC: "+targetYldFRC+ "\n\n" +
		 			"grainOutputN: "+grainOutputN+ "\n" +
		 			"grainOutputP: "+grainOutputP+"\n" +
		 			"grainOutputK: "+grainOutputK+"\n" +
		 			"grainOutputS: "+grainOutputS+ "\n\n" +
		 			"NinsApp: "+NinsApp+ "\n" +
		 			"PinsApp: "+PinsApp+"\n" +
		 			"KinsApp: "+KinsApp+"\n" +
		 			"SinsApp: "+SinsApp+ "\n\n" +
		 			"incrementalN: "+incrementalN+"\n"+
		 			"incrementalP: "+incrementalP +"\n"+
		 			"incrementalK: "+incrementalK +"\n"+
		 			"incrementalS: "+incrementalS +"\n\n"+
		 			"REN: "+REN+"\n"+
		 			"REP: "+REP+"\n"+
		 			"REK: "+REK+"\n"+
		 			"RES: "+RES+"\n\n"+

		 			"Nins: "+Nins +"\n"+
		 			"Pins: "+Pins+"\n"+
		 			"Kins: "+Kins+"\n"+
		 			"Sins: "+Sins +"\n\n"+ 
		 			"NRaw: " + NRaw + "\n" +
		 			"PRaw: " + PRaw + "\n" +
		 			"KRaw: " + KRaw + "\n" +
		 			"SRaw: " + SRaw
		 			;
		
		 // output1 is shown in personalInfo; lat and longg are printed exactly as stored.
		 output1 = "Name: " + name +
		  			"\nAddress: " + brgy + ", " + mun + ", " + prov + "" +
		  			"\n(" + lat + ", " + longg + ")";
		 

		 
		 output3 = "Variety: \t" + varNextCode + " ("+varNextName+")\n";
		 // Reached only when 90% of maxYldNext is below grain, as the range check above shows.
		 if(targetYldShow < grain)
		 {
			 output4 = "Target Yield: \t" + targetYldShow + "ton / hectare\n" +
					 "This target yield is lower because the yield potential of the target variety is lower than the previous variety.";
		 }
		 else
		 {
			 output4 = "Target Yield: \t" + targetYldShow + "ton / hectare";
		 }
		
		 output5 = output1;
		 output6 = output3 + output4 + output2 ;
		 
		 // Cavans are target tons × 1000 / 50, rounded to a whole number: 6.3 gives 126.
		 disclaimerS = "The potential yield of "+varNextCode+" ("+varNextName+") in your ricefield if you follow this recommended fertilization guide is "+targetYldShow+"tons/ha or "+format.format(((targetYldShow*1000)/50))+" cavans, given that other crop management areas (cultivation, water management, pest management, etc.) are not neglected and conditions for crop growth and development are favorable for entire crop duration.";
		 disclaimer.setText(disclaimerS);
	}

	public void getHIprev(){

		// grain 4.0 and strawPrev 5.0 give 0.444, which rounds to 0.44.
		HIPrev = grain / (strawPrev+grain);
		HIPrev = Double.valueOf(format2.format(HIPrev));
		
			 // Each exact-match branch assigns the value it just tested, so HIPrev leaves this
			 // chain unchanged.
			 if(HIPrev == 0.3)
			 	HIPrev = 0.3;
			 else if(HIPrev == 0.4)
			 	HIPrev = 0.4;
			 else if(HIPrev == 0.5)
			 	HIPrev = 0.5;
			 else if(HIPrev == 0.6)
			 	HIPrev = 0.6;
			 else if(HIPrev == 0.7)
			 	HIPrev = 0.7;
			 else if(HIPrev == 0.8)
			 	HIPrev = 0.8;
		 		
		 
		// Only these bounds change the value: 0.30 becomes 0.33 and 0.85 becomes 0.8, while 0.44
		// passes through.
		if(HIPrev < 0.33)
			HIPrev = 0.33;
		else if(HIPrev > 0.8)
			HIPrev = 0.8;
	}

	/**
	 * Returns the key for the RE lookups. As in getHIprev, the exact-match branches keep the value
	 * and only the bounds change it: 0.53 stays 0.53 with key "0.53", and 0.96 becomes 0.8 with
	 * key "0.8". processRecomendation has already raised HITarget to at least 0.40, so the lower
	 * bound is never reached from there.
	 */
	public String adjustTargetHI(){
		String targetHI = String.valueOf(HITarget);
		 if(HITarget == 0.3)
		 {
			 HITarget = 0.3;
			 targetHI = "0.3";
		 }
		 else if(HITarget == 0.4)
		 {
			 HITarget = 0.4;
			 targetHI = "0.4";
		 }
		 else if(HITarget == 0.5)
		 {
			 HITarget = 0.5;
			 targetHI = "0.5";
		 }
		 else if(HITarget == 0.6)
		 {
			 HITarget = 0.6;
			 targetHI = "0.6";
		 }
		 else if(HITarget == 0.7)
		 {
			 HITarget = 0.7;
			 targetHI = "0.7";
		 }
		 else if(HITarget == 0.8)
		 {
			 HITarget = 0.8;
			 targetHI = "0.8";
		 }
		
		if(HITarget < 0.3)
		{
			HITarget = 0.3;
			targetHI = "0.3";
		}
		else if(HITarget > 0.8)
		{
			HITarget = 0.8;
			targetHI = "0.8";
		}
		
		return targetHI;
	}

	public void getCropVal(){
		
		// Parses the stored value, and a non-numeric string throws. "0.8" means direct seeding and
		// keeps 0.8. Any other value, such as "1" or "0.9", means transplanting and is forced to
		// 1.
		ModeOfCropValue = Double.valueOf(ModeOfCropValueS);
		
		if(ModeOfCropValue == 0.8) cropEstablishment = "Direct Seeding";
		else
		{
			cropEstablishment = "Transplanting";
			ModeOfCropValue = 1;
		}
	}

	public void computePrevINS(){
		
		// Multiplies each grain output by 13, 2.6, 15 and 2.3, so a grain output of 10 gives Nins
		// 130.
		Nins = grainOutputN * 13;
		Pins = grainOutputP * 2.6;
		Kins = grainOutputK * 15;
		Sins = grainOutputS * 2.3;
	}

	public void getVarData()
	{
		// Reads maturity, yields and curve coefficients for both varieties as strings and parses
		// them. A missing or non-numeric value makes the parse throw, which stops
		// processRecomendation.
		DbHelper dbhelper = new DbHelper(getApplicationContext());

		varNextName = dbhelper.getVarietyName(varNextCode);
		String avgYldNextS = dbhelper.getAverageYield(varNextCode);
		String maxYldNextS = dbhelper.getMaxYield(varNextCode);
		String matNextS = dbhelper.getMaturity(varNextCode);
		dbhelper.getLinearFn1(varNextCode);
		dbhelper.getLinearFn2(varNextCode);
		
		varPrevName = dbhelper.getVarietyName(varPrevCode);
		String avgYldPrevS = dbhelper.getAverageYield(varPrevCode);
		String maxYldPrevS = dbhelper.getMaxYield(varPrevCode);
		String matPrevS = dbhelper.getMaturity(varPrevCode);
		String linearFN1PrevS = dbhelper.getLinearFn1(varPrevCode);
		String linearFN2PrevS = dbhelper.getLinearFn2(varPrevCode);
		
		String linearFN1NewS = dbhelper.getLinearFn1(varNextCode);
		String linearFN2NewS = dbhelper.getLinearFn2(varNextCode);
		
		// The next variety's max yield caps the target and its curve sets targetYldFRC. The
		// previous variety's curve sets strawPrev.
		avgYldNext = Double.valueOf(avgYldNextS);
		maxYldNext = Double.valueOf(maxYldNextS);
		matNext = Integer.parseInt(matNextS);
		linearFn1Next = Double.valueOf(linearFN1NewS);
		linearFn2Next = Double.valueOf(linearFN2NewS);
		
		avgYldPrev = Double.valueOf(avgYldPrevS);
		maxYldPrev = Double.valueOf(maxYldPrevS);
		matPrev = Integer.parseInt(matPrevS);
		linearFn1Prev = Double.valueOf(linearFN1PrevS);
		linearFn2Prev = Double.valueOf(linearFN2PrevS);
	}

	public void getInputData() 
	{
		// Every read uses id "1", the single farm record. That row must exist and hold numeric
		// text wherever it is parsed.
		DbHelper dbhelper = new DbHelper(getApplicationContext());
		//only get data on first index which is always 1.
		name =  dbhelper.getName("1");
		brgy = dbhelper.getBrgy("1");
		mun = dbhelper.getMun("1");
		prov = dbhelper.getProv("1");
		lat = dbhelper.getLat("1");
		longg = dbhelper.getLong("1");
		farmSizeS = dbhelper.getFarmSize("1");

		// A value such as "2.5" parses. This reload replaces any size typed earlier unless
		// changeSize stored it first.
		farmSize = Double.valueOf(farmSizeS);
		
		varNextCode = dbhelper.getNextVarCode("1");
		hybrid = dbhelper.getHybrid();

		varPrevCode = dbhelper.getPrevVarCode("1");
		String yieldPrevS = dbhelper.getPrevYld("1");
		String aveWeightS = dbhelper.getWeight("1");
		
		// Parsed as int, so a stored "4.5" throws NumberFormatException.
		yieldPrev = Integer.parseInt(yieldPrevS);
		aveWeight = Integer.parseInt(aveWeightS);
		
		strawIncVal = dbhelper.getstrawInc("1");
		plantMonth = dbhelper.getPlantMonth("1");
		
		ModeOfCropValueS = dbhelper.getCropEstablishment("1");
		farmerNum = dbhelper.getFarmerNum("1");
		
		
		//INORGANIC variables
		String soloPhosS = dbhelper.getSoloPhos("1");
		String muriateS = dbhelper.getMuriate("1");
		String ammoSulS = dbhelper.getAmmoSul("1");
		String ammoPhosS = dbhelper.getAmmoPhos("1");
		String ammoPhos1846S = dbhelper.getAmmoPhos1846("1");
		String copperS = dbhelper.getCopper("1");
		String completeS = dbhelper.getComplete("1");
		String zincS = dbhelper.getZinc("1");
		String ureaS = dbhelper.getUrea("1");
		
		// Option flags, read as whole numbers; ammoPhos1846 decides whether option 2a is shown.
		soloPhos = Integer.parseInt(soloPhosS);
		muriate = Integer.parseInt(muriateS);
		ammoSul = Integer.parseInt(ammoSulS);
		ammoPhos = Integer.parseInt(ammoPhosS);
		ammoPhos1846 = Integer.parseInt(ammoPhos1846S);
		copper = Integer.parseInt(copperS);
		complete = Integer.parseInt(completeS);
		zinc = Integer.parseInt(zincS);
		urea = Integer.parseInt(ureaS);
		
		String compS = dbhelper.getComp("1");
		String NS = dbhelper.getN("1");
		String PS = dbhelper.getP("1");
		String KS = dbhelper.getK("1");
		String CuS = dbhelper.getCu("1");
		String ZnS = dbhelper.getZn("1");
		String SS = dbhelper.getS("1");
		
		// Soil readings as doubles. They are changed in place by the floors below, by
		// tillerToWeight and by convertToNOPT, in that order.
		comp = Double.valueOf(compS);
		N = Double.valueOf(NS);
		P = Double.valueOf(PS);
		K= Double.valueOf(KS);
		S= Double.valueOf(SS);
		Cu= Double.valueOf(CuS);
		Zn= Double.valueOf(ZnS);
		
		// minimum values for P, K, S plvl
		if(P<7)
			P=7;
		// Like P, K under 12 and S under 5 are raised. The floors act before any tiller scaling,
		// so a tiller K of 10 becomes 12 and then 15.9.
		if(K<12)
			K=12;
		if(S<5)
			S=5;
		
		String compPriceS = dbhelper.getCompletePrice("1");
		String ureaPriceS = dbhelper.getUreaPrice("1");
		String mopPriceS = dbhelper.getMuriatePrice("1");
		String asPriceS = dbhelper.getAmmoSulPrice("1");
		String apPriceS = dbhelper.getAmmoPhosPrice("1");
		String ap1846PriceS = dbhelper.getAmmoPhos1846Price("1");
		String spPriceS = dbhelper.getSoloPhosPrice("1");
		String cuPriceS = dbhelper.getCopperPrice("1");
		String znPriceS = dbhelper.getZincPrice("1");
		
		// Prices as doubles; each is divided by 50 when a kilogram amount is priced in the
		// options.
		compPrice = Double.valueOf(compPriceS);
		ureaPrice = Double.valueOf(ureaPriceS);
		mopPrice = Double.valueOf(mopPriceS);
		asPrice = Double.valueOf(asPriceS);
		apPrice = Double.valueOf(apPriceS);
		ap1846Price = Double.valueOf(ap1846PriceS);
		spPrice = Double.valueOf(spPriceS);
		cuPrice = Double.valueOf(cuPriceS);
		znPrice = Double.valueOf(znPriceS);
		
		//CREATED VARIABLES from other data
		
		if(plantMonth.equals("Dry Season")) month = "1";
		else month = "0";
		
		// Read from the stored value, since ModeOfCropValue is set in getCropVal, which runs after
		// this method in processRecomendation.
		if(Double.valueOf(ModeOfCropValueS) == 0.8) dstp = "D";
		else dstp = "T";
		
  }

    //Conversion from tillers to weight
    public void tillerToWeight() {
        // Multiplies each reading by its fixed factor, so N 50 becomes 55.25. It runs once per
        // processRecomendation on values getInputData has just reloaded, so repeated runs do not
        // compound.
        comp = comp * 1.448;
        N = N * 1.105;
        P = P * 1.35;
        K = K * 1.328;
        S = S * 1.382;
        Cu = Cu * 1.3;
        Zn = Zn * 1.3;
    }

    public void convertToNOPT() {
        // For each nutrient, two season-specific linear estimates are computed and the larger one
        // is kept.
        double nEst1, nEst2, pEst1, pEst2, kEst1, kEst2, sEst1, sEst2;
        if (plantMonth.equals("Wet Season")) {
            nEst1 = (N - 14.727) / 0.6042;
            pEst1 = 0.4527 * P + 66.537;
            pEst2 = (P + 36.569) / 1.1552;
            kEst1 = 0.5859 * K + 52.567;
            kEst2 = (K + 36.654) / 1.1921;
            nEst2 = 1.0441 * N + 9.2692;
            sEst1 = 0.5292 * S + 60.715;
            sEst2 = (S - 2.936) / 0.7601;
        } else {
            nEst1 = (N + 6.1318) / 0.9639;
            pEst1 = 0.6559 * P + 23.265;
            pEst2 = (P + 14.895) / 1.0959;
            kEst1 = 0.5598 * K + 23.084;
            kEst2 = (K + 14.824) / 1.2865;
            nEst2 = 0.8768 * N + 10.131;
            sEst1 = 0.6439 * S + 25.361;
            sEst2 = (S + 10.43) / 1.0045;
        }
        // Wet season with N 20: nEst1 is 5.273 / 0.6042 = 8.73 and nEst2 is 30.15, so N becomes
        // 30.15. P 10 gives 71.06 against 40.31, so P becomes 71.06. A tie gives the same value
        // whichever estimate the comparison names first.
        if (nEst2 >= nEst1)
            N = nEst2;
        else
            N = nEst1;
        if (pEst1 >= pEst2)
            P = pEst1;
        else
            P = pEst2;
        if (kEst1 >= kEst2)
            K = kEst1;
        else
            K = kEst2;
        if (sEst1 >= sEst2)
            S = sEst1;
        else
            S = sEst2;
    }

   /**
    * Any plantMonth other than "Wet Season", including "Dry Season", gives 1 and leaves the N
    * requirement unscaled.
    */
   public void setPlantMonthVal() {
        if (plantMonth.equals("Wet Season"))
            plantMonthVal = 0.9;
        else
            plantMonthVal = 1;
    }

    public void roundOffINS() {
        // Rounds the INS values and targetYldShow to two decimals and the FINAL rates to one, so
        // 248.44 becomes 248.4.
        Nins = Double.valueOf(format2.format(Nins));
        Pins = Double.valueOf(format2.format(Pins));
        Kins = Double.valueOf(format2.format(Kins));
        Sins = Double.valueOf(format2.format(Sins));
        targetYldShow = Double.valueOf(format2.format(targetYldShow));
        NFINAL = Double.valueOf(newFormat1.format(NFINAL));
        PFINAL = Double.valueOf(newFormat1.format(PFINAL));
        KFINAL = Double.valueOf(newFormat1.format(KFINAL));
        SFINAL = Double.valueOf(newFormat1.format(SFINAL));
    }

    //Confirmation when sending message to farmers
    public void recSendingAlert() {
        // The dialog title is selectedOpt, so the user confirms the option computed last.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(selectedOpt);
        alertDialog.setMessage("Is this the recommendation you selected?");
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The plan goes to the server number first; a failed send waits in the data log.
                final String rec = recToServer1;
                // A new receiver is registered for each confirmed send and removes itself on its
                // first SENT broadcast, so each result is handled once. rec was captured before
                // sending, so switching options before the result arrives does not change what
                // gets logged.
                registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context arg0, Intent arg1) {
                        unregisterReceiver(this);
                        DbHelper dbHelper = new DbHelper(getApplicationContext());
                        // RESULT_OK marks the record as sent and disables the button. Any other
                        // code stores the record through failedSMS with status "0".
                        if (getResultCode() == Activity.RESULT_OK) {
                            dbHelper.saveRec1Stat(1);
                            sendToFarmer.setEnabled(false);
                            sendToFarmer.setText("Recommendation Sent");
                        } else {
                            dbHelper.failedSMS(rec, "0");
                        }
                    }
                }, new IntentFilter(SENT));
                // The record goes to the number held in the sms_server_number string resource.
                // Only a sent intent is given, so no delivery report is requested.
                SmsManager.getDefault().sendTextMessage(getString(R.string.sms_server_number), null, rec,
                        PendingIntent.getBroadcast(context, 0, new Intent(SENT), 0), null);
                // Opens the farmer's message immediately, without waiting for the server send
                // result.
                sendToFarmer();
            }
        });
        // Cancel only closes the dialog; nothing is sent and no receiver is registered.
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    //for checking duplicate recommendation in the database
    public void checkDBforDuplication() {
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        // Finds ids for the farmer, the farm and its inputs, then for the INS values and the
        // rates. The rates are the per-hectare NRaw to SRaw rounded to whole numbers, so 99.36 is
        // checked as 99.
        farmerID = dbHelper.checkFarmer(name, brgy, mun, prov, farmerNum);
        farmID = dbHelper.checkFarm(farmerID, lat, longg, varNextCode, varPrevCode, String.valueOf(yieldPrev),
                String.valueOf(aveWeight), strawIncVal, "0", month, cropEstablishment);
        insID = dbHelper.checkINS(farmID, Nins, Pins, Kins, Sins);
        rateID = dbHelper.checkRate(farmID, Double.valueOf(format.format(NRaw)),
                Double.valueOf(format.format(PRaw))
                , Double.valueOf(format.format(KRaw)), Double.valueOf(format.format(SRaw)));
        // Both the INS id and the rate id must be non-zero for the recommendation to count as
        // saved.
        if (insID != 0 && rateID != 0)
            isSaved = 1;
        dbHelper.close();
    }

    public void saveJPG(String filenameDefault) {
        // The lookup runs before the dialog opens, whether or not the user then saves.
        if (isSaved == 0) {
            checkDBforDuplication();
        }
        //Confirmation before saving
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("SAVE RECOMMENDATION");
        alertDialog.setMessage("Save " + selectedOpt + "\nFilename:");
        //Set input
        final EditText fileName = new EditText(context);
        // Defaults to the stored name, a hyphen and the option label, for example "<name>-Option
        // 2".
        if (filenameDefault.equals("")) fileName.setText(name + "-" + selectedOpt);
        else fileName.setText(filenameDefault);
        fileName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        alertDialog.setView(fileName);
        //Hide Keyboard
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String temp = fileName.getEditableText().toString();
                // Only an empty name is rejected; any other text goes into the path as typed.
                if (temp.equals("")) {
                    Toast.makeText(getApplicationContext(), "Input filename.", Toast.LENGTH_SHORT).show();
                } else {
                    // Files go under moet_recommendations in external storage with .jpg appended,
                    // and an existing file triggers a question before overwriting.
                    File file = new File(Environment.getExternalStorageDirectory() + File.separator + "moet_recommendations" + File.separator +
                            temp + ".jpg");
                    String root = Environment.getExternalStorageDirectory().toString() + File.separator + "moet_recommendations" + File.separator + temp;
                    if (file.exists()) {
                        fileNameAlert(temp);
                    } else {
                        saveViewAsImage(temp);
                    }
                }
                // Hides the keyboard whichever branch ran.
                imm.hideSoftInputFromWindow(fileName.getWindowToken(), 0);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                imm.hideSoftInputFromWindow(fileName.getWindowToken(), 0);
            }
        });
        alertDialog.show();
    }

    /**
     * Asks before replacing fN.jpg. Ok overwrites it, while Cancel reopens the filename dialog
     * with fN filled in so the user can pick another name.
     */
    public void fileNameAlert(final String fN) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("SAVE RECOMMENDATION");
        alertDialog.setMessage("Save " + selectedOpt + "\n" + fN + ".jpg already exists. Do you want to replace it?");
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveViewAsImage(fN);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                saveJPG(fN);
            }
        });
        alertDialog.show();
    }

    public void sendToFarmer() {
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        // Re-reads the number from storage, so the latest stored number is used.
        farmerNum = dbHelper.getFarmerNum("1");
        dbHelper.close();
        try {
            // Hands the farmer text and its legend to the phone's SMS app, where the user still
            // has to send it. If no app handles the intent, startActivity throws and a toast
            // reports it.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", farmerNum);
            sendIntent.putExtra("sms_body", farmerTxt + legendTxt);
            this.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(
                    getApplicationContext(),
                    "No application to send SMS.",
                    Toast.LENGTH_SHORT).show();
        }

    }

    //Adjust size when you have a different sized area, this gives you the ability to adjust the view of the
    //recommendation
    public void changeSize() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Change Farm Size.");
        alertDialog.setMessage("Enter Your Farm Size Here (hectare)");
        final EditText input = new EditText(context);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Offers a number keypad with a decimal point; the text is still checked below.
        input.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //Hide Keyboard
        alertDialog.setView(input);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Not cancelable by touching outside, so only Ok or Cancel closes it and hides the
        // keyboard.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String temp = input.getEditableText().toString();
                DbHelper dbHelper = new DbHelper(getApplicationContext());
                // This check must stay ahead of the regex branch, because the regex also accepts
                // "" and ".", and Double.valueOf(".") throws NumberFormatException. Empty input
                // resets the size to 1, which is saved and recomputed as a typed size is.
                if (temp.equals("") || temp.equals(".")) {
                    temp = "1";
                }
                // Accepts digits with at most one point, such as "2.5" or "3". Text such as "2,5"
                // or "-1" leaves farmSize unchanged and only rewrites the message.
                if (!temp.matches("^[0-9]*\\.?[0-9]*$")) {
                    if (farmSize == 1) {
                        message.setText("This total fertilizer computation is for a hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                    } else
                        message.setText("This total fertilizer computation is for " + farmSize + " hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                } else {
                    farmSize = Double.valueOf(temp);
                    if (farmSize == 1) {
                        message.setText("This total fertilizer computation is for a hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                    } else
                        message.setText("This total fertilizer computation is for " + farmSize + " hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                    // Storing the size must come before processRecomendation, because getInputData
                    // reloads farmSize from the stored record; otherwise the new size would be
                    // overwritten.
                    dbHelper.saveFarmSize(farmSize);
                    processRecomendation();
                    // computeRate fills stage shares from the new FINAL rates, and the computeOp
                    // calls below then set their own shares again.
                    computeRate();
                    personalInfo.setText(output1);
                    personalInfo2.setText(output3 + output4);
                    insRate.setText("INS rate: " + Nins + " - " + Pins + " - " + Kins + " - " + Sins);
                    // NRaw to SRaw are per hectare and NFINAL to SFINAL are scaled, so on 2.5 ha
                    // the line shows 99.36 beside 248.4.
                    if (farmSize == 1)
                        recRate.setText("Recommended Rate: " + NRaw + " - " + PRaw + " - " + KRaw + " - " + SRaw);
                    else
                        recRate.setText("Recommended Rate: " + NRaw + " - " + PRaw + " - " + KRaw + " - " + SRaw + "\n" + "Adjusted for " + farmSize + "ha.: " +
                                NFINAL + " - " + PFINAL + " - " + KFINAL + " - " + SFINAL);
                    // Every option is recomputed and computeOp1 runs last. The table, farmerTxt
                    // and recToServer1 therefore end on option 1, and selectedOpt becomes "Option
                    // 1".
                    computeOp4();
                    computeOp3();
                    computeOp2a();
                    computeOp2();
                    computeOp1();
                }
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });
        alertDialog.show();
    }

    //Return to the menu
    public void reset(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Are you sure you want to exit this recommendation?");
        // The message depends on isSaved, which only checkDBforDuplication sets.
        if (isSaved == 0) {
            alertDialog.setMessage("Recommendation not yet saved.\n(Tap save and generate image copy to save recommendation.)");
        } else
            alertDialog.setMessage("Application will redirect you to main menu.");
        alertDialog.setPositiveButton("Exit to Main Menu", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DbHelper dbHelper = new DbHelper(getApplicationContext());
                // Exit calls resetMessage(0) here and again in main, then opens the main menu
                // through main. insRate is passed only to fill the View argument, which main does
                // not read.
                dbHelper.resetMessage(0);
                main(insRate);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.show();
    }

    public void main(View v) {
        // finish ends this screen before MainActivity starts, so going back does not return to it.
        finish();
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        dbHelper.resetMessage(0);
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    //change Optimal DAS or DAT based on MoAC
    public void daysOrDat() {
        // Stage windows are derived from the next variety's maturity and shown as ±3 days around
        // each point. This reads ModeOfCropValue, so processRecomendation must have run first.
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        matS = dbHelper.getMaturity(varNextCode);
        int mat = Integer.parseInt(matS);
        String pass = null;
        if (ModeOfCropValue == 0.8) {
            dasOrDat = "DAS";
            pass = "\nDays After Sowing";
            // Direct seeding with a maturity of 110: t is 45, so the windows are 23-29 (26), 42-48
            // (45), 32-38 (35) and 62-68 (65). The int casts truncate, so 0.70 × 31 + 14 = 35.7
            // becomes 35.
            int t = mat - 65;
            int pini = (int) (0.40 * (t - 14) + 14);
            mtD = String.valueOf(pini - 3) + "-" + String.valueOf(pini + 3);
            int lihi = mat - 65;
            piD = String.valueOf(lihi - 3) + "-" + String.valueOf(lihi + 3);
            int binat = (int) (0.70 * (t - 14) + 14);
            seD = String.valueOf(binat - 3) + "-" + String.valueOf(binat + 3);
            int sapaw = mat - 65 + 20;
            hdD = String.valueOf(sapaw - 3) + "-" + String.valueOf(sapaw + 3);
        } else {
            dasOrDat = "DAT";
            pass = "\nDays After Transplanting";
            // Transplanting with a maturity of 110: ngt is 124, kaldero 38 and lihi 45, so the
            // windows are 21-27 (24), 42-48 (45), 31-37 (34.5 truncated) and 55-61 (58).
            int ngt = mat + 14;
            int kaldero = (ngt - 65 - 21);
            int lihi = kaldero + 7;
            int pini = (int) (0.40 * (lihi - 10) + 10);
            mtD = String.valueOf(pini - 3) + "-" + String.valueOf(pini + 3);
            piD = String.valueOf(lihi - 3) + "-" + String.valueOf(lihi + 3);
            int binat = (int) (0.70 * (lihi - 10) + 10);
            seD = String.valueOf(binat - 3) + "-" + String.valueOf(binat + 3);
            int sapaw = kaldero + 20;
            hdD = String.valueOf(sapaw - 3) + "-" + String.valueOf(sapaw + 3);
        }
        days.setText(dasOrDat + pass);
        // The first window is fixed at 8-14, the same text every option puts at the head of
        // tillText and tillRec.
        suwiDays.setText("8-14");
        pinakaSuwiDays.setText(mtD);
        binatDays.setText(seD);
        lihiDays.setText(piD);
        sapawDays.setText(hdD);
    }

    public void computeRate() {
        // Splits the FINAL rates by stage, with K split 40/60 in the wet season and 50/50
        // otherwise. Every computeOp sets its own shares afterwards, so these values last only
        // until the next option is computed.
        tillN = 0.15 * NFINAL;
        tillP = 0.8 * PFINAL;
        tillS = 0.5 * SFINAL;
        maxN = 0.25 * NFINAL;
        maxS = 0.5 * SFINAL;
        seN = 0.35 * NFINAL;
        seP = 0.2 * PFINAL;
        piN = 0.25 * NFINAL;
        if (plantMonth.equals("Wet Season")) {
            tillK = 0.4 * KFINAL;
            piK = 0.6 * KFINAL;
        } else {
            tillK = 0.5 * KFINAL;
            piK = 0.5 * KFINAL;
        }
    }

	/////////////////////////////////////////////////////// OPTION 1 /////////////////////////////////////////////
	
	public void computeOp1(){
		
		// Option 1 uses urea, AmmoSul, SoloPhos and MoP. selectedOpt is set here as well as in the
		// button handler, so calls from onCreate and changeSize also label it.
		selectedOpt = "Option 1";
		
		// A hybrid value of "1" relabels the header and shifts the later columns one stage: the
		// binat column shows the piD window and the lihi column the hdD window.
		if (hybrid.equals("1")) {
			binat.setText("Paglilihi");
			lihi.setText("Pamumulaklak");

			
			binatDays.setText(piD);
			lihiDays.setText(hdD);
			sapawDays.setText("");
		} else {
			binat.setText("Pagbibinat");
			lihi.setText("Paglilihi");

			
			binatDays.setText(seD);
			lihiDays.setText(piD);
			sapawDays.setText("");
		}
		
		// Stage shares: N is 20/25/35/20 percent, P is 80 at tillering and 20 at the last stage,
		// and K and S are 50/50, each adding up to 100.
		tillN  = NFINAL*0.2;
		tillP  = PFINAL*0.8;
		tillK  = KFINAL*0.5;
		tillS  = SFINAL*0.5;
		
		maxN = NFINAL*0.25;
		maxS = SFINAL*0.5;
		
		seN = NFINAL*0.35;
		
		piN = NFINAL*0.2;
		piP = PFINAL*0.2;
		piK = KFINAL*0.5;
		
		opt1.setBackground(getResources().getDrawable(R.drawable.selected));
		opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt3.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		
		// Clears the table before filling it, so cells this option leaves alone stay blank.
		initRec();
		
		// AmmoSul is sized by the S share and its N is credited against urea, using the 21-0-0-24
		// grades. NFINAL 100 and SFINAL 10 give asS 20.83, asN 4.38 and ureaN (20 − 4.38) / 0.46 =
		// 33.97.
		asS = tillS/0.24;
		asN = asS*0.21;
		
		ureaN = (tillN-(asN))/0.46;
		
		// SoloPhos and MoP use their single grades: tillP 32 gives 177.8 kg SP and tillK 30 gives
		// 50 kg MoP.
		spP = tillP/0.18;
		
		mopK = tillK/0.6;
		
		//Cu
		if(CuFINAL<=0){
			// With no copper rate, the copper rows are hidden and the copper texts blanked. With a
			// copper rate, only the fixed spray note is shown, and no amount is computed from
			// CuFINAL.
			copperRow.setVisibility(View.GONE);
			copperSpace.setVisibility(View.GONE);
			
			cuText = "";
			cuL = "";
			cuRec = "";
		}else{
			copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
			cuText = "\n\n*4g/L CuS 2-3DBT";
			
			cuL = "\nCuS-CooperSulfate";
			cuRec = "4g/L,CuS,";
		}
		
		//Zn
		if(ZnFINAL <=0 ){
			row6.setVisibility(View.GONE);
			
			znText = "";
		}else{
			// Zinc gets its own row, priced as ZnFINAL × znPrice / 50, so 27 kg at 1500 costs 810.
			// Its text joins the tillering dose.
			String znResult = format2.format(ZnFINAL)+" kgs\nP "+format2.format((znPrice/50.0)*ZnFINAL);
			
			znText = textFormat.format(ZnFINAL)+"kg ZnS\n";
		
			row6Label.setText("Zinc Sulfate");
			row6Suwi.setText(znResult);
			row6Total.setText("P "+format2.format((znPrice/50.0)*ZnFINAL));
		}
		
		
		
		
		//##################### Tillering ####################
		
		asS = Double.valueOf(format.format(asS));
		// Whole-kilogram rounding happens before the texts and bags are built, so 33.97 prints as
		// 34 and 177.8 as 178.
		ureaN = Double.valueOf(format.format(ureaN));
		spP = Double.valueOf(format.format(spP));
		mopK = Double.valueOf(format.format(mopK));
		
		//Recommendation - prescription
		tillText = "8-14 "+dasOrDat+"\n";
		
		// tillRec collects "amount,code," pairs and ends with "=". The example figures give
		// "8-14,34,U,21,AS,178,SP,50,M,=".
		tillRec = "8-14,";
		
		
		if (ureaN > 0){
			tillText += textFormat.format(ureaN) + "kg U\n";
			tillRec += textFormat.format(ureaN)+",U,";
		}
		
		if (asS > 0){
			tillText += textFormat.format(asS) + "kg AS\n";
			tillRec += textFormat.format(asS)+",AS,";
		}
		
		if (spP > 0){
			tillText += textFormat.format(spP) + "kg SP\n";
			tillRec += textFormat.format(spP)+",SP,";
		}
		
		if (mopK > 0){
			tillText += textFormat.format(mopK) + "kg MoP\n";
			tillRec += textFormat.format(mopK)+",M,";
		}
		
		tillText += znText+"\n";
		if(ZnFINAL>0){
			// ZnFINAL is appended here as a plain double, so 27 appears as "27.0" in the record.
			tillRec += ZnFINAL+",Z,";
		}
		tillRec += "=";
		//Bags
		asBag = convertToBags(asS);
		// Bags come from convertToBags: 34 kg is 0.75 bags, 21 kg is 0.5 and 178 kg is 3.5.
		ureaBag = convertToBags(ureaN);
		spBag = convertToBags(spP);
		mopBag = convertToBags(mopK);
		
		
		//################### Max Tillering ##################
		
		maxasS = maxS/0.24;
		// The same AmmoSul credit applies at the second stage: maxS 5 gives 20.83 kg AS, and
		// ureaNMax is (25 − 4.38) / 0.46 = 44.84, rounded to 45.
		maxasN = maxasS*0.21;
		
		ureaNMax = (maxN-(maxasN))/0.46;
		
		maxasS = Double.valueOf(format.format(maxasS));
		maxasN = Double.valueOf(format.format(maxasN));
		ureaNMax  = Double.valueOf(format.format(ureaNMax));
				
		maxText = mtD+" "+dasOrDat+"\n";
		
		maxRec = mtD+",";
		
		if (maxasS > 0){
			maxText += textFormat.format(maxasS) + "kg AS\n";
			maxRec += textFormat.format(maxasS)+",AS,";
		}
		
		if (ureaNMax > 0){
			maxText += textFormat.format(ureaNMax) + "kg U\n";
			// The urea pair has no trailing comma, so the example stage record reads
			// "<mtD>,21,AS,45,U=".
			maxRec += textFormat.format(ureaNMax)+",U";
		}
		maxText += "\n";
		maxRec += "=";
		
		//Bags
		asMaxBag = convertToBags(maxasS);
		ureaMaxBag = convertToBags(ureaNMax);
		
		//######################## SE ############################
		
		//Nitrogen
		ureaNSE = seN/0.46;
		// SoloPhos is 18% P and MoP is 60% K. For example, piP = 9 gives 50 kg SP. It is sized
		// here because a hybrid lists it at this stage.
		soloPhosPI = piP/0.18;
		
		// SE urea carries the whole 35 percent N share, which is 76 kg for NFINAL 100. soloPhosPI
		// for piP 8 rounds to 44.
		ureaNSE = Double.valueOf(format.format(ureaNSE));
		soloPhosPI = Double.valueOf(format.format(soloPhosPI));
		
		//Recommendation - prescription
		ureaSEBag = convertToBags(ureaNSE);
		
		// In the hybrid layout the SE column uses the piD window and carries the SP. Otherwise the
		// SP waits for the PI stage below.
		if(hybrid.equals("1")){
			SEText = piD+" "+dasOrDat+"\n"+
				     textFormat.format(ureaNSE)+"kg U\n";
			
			SERec = piD+","+textFormat.format(ureaNSE)+",U,";
			
			if(soloPhosPI >0){
				SEText += textFormat.format(soloPhosPI)+"kg SP\n";
				SERec += textFormat.format(soloPhosPI)+",SP,";
			}
		}else{
			SEText = seD+" "+dasOrDat+"\n"+
					 textFormat.format(ureaNSE)+"kg U\n";
			SERec = seD+","+textFormat.format(ureaNSE)+",U,";
		}
		
		SERec+="=";
		
		//######################## PI #########################
		
		ureaPI = piN/0.46;
		
		ureaPI = Double.valueOf(format.format(ureaPI));
				
		// soloPhosPIBag is used by whichever stage lists the SP.
		ureaPIBag = convertToBags(ureaPI);
		soloPhosPIBag = convertToBags(soloPhosPI);
		
		mopPI = piK/0.6;
		
		mopPI = Double.valueOf(format.format(mopPI));
		
		mopPIBag = convertToBags(mopPI);
		
		// Hybrid PI uses the hdD window and lists only urea and MoP. Non-hybrid PI uses piD and
		// adds the SP.
		if(hybrid.equals("1")){
			PIText = "\n"+hdD+" "+dasOrDat+"\n";
			
			PIRec = hdD+",";
			
			if(ureaPI > 0){
				PIText += textFormat.format(ureaPI)+"kg U\n"; 
				PIRec += textFormat.format(ureaPI)+",U,";
			}
			
			if(mopPI > 0){
				PIText += textFormat.format(mopPI)+"kg MoP";
				PIRec += textFormat.format(mopPI)+",M,";
			}
		}else{
			PIText = "\n"+piD+" "+dasOrDat+"\n";
			PIRec = piD+",";
			
			if(ureaPI > 0){
				PIText += textFormat.format(ureaPI)+"kg U\n";
				PIRec += textFormat.format(ureaPI)+",U,";
			}
			
			if(soloPhosPI > 0){
				PIText += textFormat.format(soloPhosPI)+"kg SP\n";
				PIRec += textFormat.format(soloPhosPI)+",SP,";
			}
			
			if(mopPI > 0){
				PIText += textFormat.format(mopPI)+"kg MoP";
				PIRec += textFormat.format(mopPI)+",M,";
			}
		}
		
		PIRec+="=";
		
		//################## Final NUmbers #####################	
		//Recommendation to save
		farmerTxt = name+"\n"+brgy+", "+
					mun+", "+prov +"\n"+selectedOpt+"\n\n"+tillText+maxText+
					SEText+PIText+
					cuText;
		
		// The record starts with "REC=", the location fields, the option number and "|", followed
		// by the four stage records and the copper part.
		recToServer1 = "REC="+name+","+brgy+","+mun+","+prov+",1|"+tillRec+maxRec+SERec+PIRec+cuRec;
		
		// Zero or negative amounts are set to 0 so they price at 0.
		if(ureaN <= 0){ureaN = 0;}
		if(ureaNMax <= 0){ureaNMax = 0;}
		if(ureaNSE <= 0){ureaNSE = 0;}
		if(ureaPI <= 0){ureaPI = 0;}
		if(mopK <= 0){mopK = 0;}
		if(mopPI <= 0){mopPI = 0;}
		if(asS <= 0){asS = 0;}
		if(maxasS <= 0){maxasS = 0;}
		if(spP <= 0){spP = 0;}
		if(soloPhosPI <= 0){soloPhosPI = 0;}
		
		// Every amount is priced as kg × price / 50, so a ureaPrice of 1200 makes 34 kg cost 816.
		ureaNPrice = ureaN * (ureaPrice/50);
		ureaNMaxPrice = ureaNMax * (ureaPrice/50);
		ureaNSEPrice = ureaNSE * (ureaPrice/50);
		ureaPIPrice = ureaPI * (ureaPrice/50);
		
		mopKPrice = mopK * (mopPrice/50);
		mopPIPrice = mopPI * (mopPrice/50);
		
		asSPrice = asS * (asPrice/50);
		maxasSPrice = maxasS * (asPrice/50);
		
		spPPrice = spP * (spPrice/50);
		soloPhosPIPrice = soloPhosPI * (spPrice/50);
		
		// Stage totals include the zinc cost at tillering. The hybrid layout counts the late SP
		// under SE and the non-hybrid under PI, matching where it was listed.
		tillTot = ureaNPrice+ mopKPrice+ asSPrice+ spPPrice + (znPrice/50)*ZnFINAL;
		maxTot = ureaNMaxPrice+ maxasSPrice;
		
		if(hybrid.equals("1")){
			seTot = ureaNSEPrice+ soloPhosPIPrice;
			piTot = ureaPIPrice + mopPIPrice;
		}else{
			seTot = ureaNSEPrice;
			piTot = ureaPIPrice + soloPhosPIPrice + mopPIPrice;
		}
		
		tillTot = Double.valueOf(format2.format(tillTot));
		maxTot = Double.valueOf(format2.format(maxTot));
		seTot = Double.valueOf(format2.format(seTot));
		piTot = Double.valueOf(format2.format(piTot));
		
		ureaNPrice = Double.valueOf(format2.format(ureaNPrice));
		ureaNMaxPrice = Double.valueOf(format2.format(ureaNMaxPrice));
		ureaNSEPrice = Double.valueOf(format2.format(ureaNSEPrice));
		ureaPIPrice = Double.valueOf(format2.format(ureaPIPrice));
		
		mopKPrice = Double.valueOf(format2.format(mopKPrice));
		mopPIPrice = Double.valueOf(format2.format(mopPIPrice));
		
		asSPrice = Double.valueOf(format2.format(asSPrice));
		maxasSPrice = Double.valueOf(format2.format(maxasSPrice));
		
		spPPrice = Double.valueOf(format2.format(spPPrice));
		soloPhosPIPrice = Double.valueOf(format2.format(soloPhosPIPrice));
		
		//Amount and bag labels per cell
		String ureaKg = String.valueOf(ureaN)+"kgs\n"+String.valueOf(ureaBag)+" bag(s)\n";
		// Each cell text is the whole-kilogram amount followed by its bag count, and the price
		// label is appended when the row is filled.
		String ureaMaxKg = String.valueOf(ureaNMax)+"kgs\n"+String.valueOf(ureaMaxBag)+" bag(s)\n";
		String ureaSEKg = String.valueOf(ureaNSE)+"kgs\n"+String.valueOf(ureaSEBag)+" bag(s)\n";
		String ureaPIKg = String.valueOf(ureaPI)+"kgs\n"+String.valueOf(ureaPIBag)+" bag(s)\n";
		
		String mopKKg = String.valueOf(mopK)+"kgs\n"+String.valueOf(mopBag)+" bag(s)\n";
		String mopPIKg = String.valueOf(mopPI)+"kgs\n"+String.valueOf(mopPIBag)+" bag(s)\n";
		
		String asKg = String.valueOf(asS)+"kgs\n"+String.valueOf(asBag)+" bag(s)\n";
		String asMaxKg = String.valueOf(maxasS)+"kgs\n"+String.valueOf(asMaxBag)+" bag(s)\n";
		
		String spKg = String.valueOf(spP)+"kgs\n"+String.valueOf(spBag)+" bag(s)\n";
		String soloPhosPIKg = String.valueOf(soloPhosPI)+"kgs\n"+String.valueOf(soloPhosPIBag)+" bag(s)\n";
		
		//Cost labels per cell
		String ureaPriceLabel = "P "+price.format(ureaNPrice);
		String ureaMaxPriceLabel = "P "+price.format(ureaNMaxPrice);
		String ureaSEPriceLabel = "P "+price.format(ureaNSEPrice);
		String ureaPIPriceLabel = "P "+price.format(ureaPIPrice);
		
		String mopKPriceLabel = "P "+price.format(mopKPrice);
		String mopPIPriceLabel = "P "+price.format(mopPIPrice);
		
		String asPriceLabel = "P "+price.format(asSPrice);
		String asMaxPriceLabel = "P "+price.format(maxasSPrice);
		
		String spPriceLabel = "P "+price.format(spPPrice);
		String soloPhosPIPriceLabel = "P "+price.format(soloPhosPIPrice);
		
		// Each fertilizer absent from a stage gets a blank cell and zero cost, so the totals and
		// the legend below leave it out.
		if(ureaN <= 0){
			ureaPriceLabel = "";
			
			ureaNPrice = 0;
			ureaN = 0;
			ureaKg = "";
		}
		if(ureaNMax <= 0){
			ureaMaxPriceLabel = "";
			ureaMaxKg = "";		
			
			ureaNMaxPrice = 0 ;
			ureaNMax = 0;
		}
		if(ureaNSE <= 0){
			ureaSEKg = "";
			ureaSEPriceLabel = "";
			ureaNSE = 0;
			ureaNSEPrice = 0;
		}
		if(ureaPI <= 0){
			ureaPIKg = "";
			ureaPIPriceLabel = "";
			ureaPIPrice = 0;
			ureaPI = 0;
		}
		if(mopK <= 0){
			mopKKg = "";
			mopKPriceLabel = "";
			mopKPrice = 0;
			mopK = 0;
		}
		if(mopPI <= 0){
			mopPIKg = "";
			mopPI = 0;
			mopPIPrice = 0;
			mopPIPriceLabel = "";
		}
		if(asS <= 0){
			asS = 0;
			asSPrice = 0;
			asKg = "";
			asPriceLabel = "";
		}
		if(maxasS <= 0){
			maxasS = 0;
			maxasSPrice = 0;
			asMaxKg = "";
			asMaxPriceLabel = "";
		}
		if(spP <= 0){
			spP = 0;
			spPPrice = 0;
			spKg = "";
			spPriceLabel = "";
		}
		if(soloPhosPI <= 0){
			soloPhosPIKg = "";
			soloPhosPIPriceLabel = "";
			soloPhosPI = 0;
			soloPhosPIPrice = 0;
		}
		
		//cal totals
		
		double rw1Total = ureaNPrice+ureaNMaxPrice+ureaNSEPrice+ureaPIPrice;
		// Row totals per fertilizer. The grand total adds zinc as well and is taken from the
		// unrounded row sums.
		double rw2Total = mopKPrice+mopPIPrice;
		double rw3Total = asSPrice+maxasSPrice;
		double rw4Total = spPPrice+soloPhosPIPrice;
		
		double gTotal = rw1Total+rw2Total+rw3Total+rw4Total
				+(znPrice/50)*ZnFINAL;
		
		double gtotal = Double.valueOf(format2.format(gTotal));
		
		rw1Total = Double.valueOf(format2.format(rw1Total));
		rw2Total = Double.valueOf(format2.format(rw2Total));
		rw3Total = Double.valueOf(format2.format(rw3Total));
		rw4Total = Double.valueOf(format2.format(rw4Total));
		
		double ureaTotal = ureaN+ureaNMax+ureaNSE+ureaPI;
		double mopTotal = mopK+mopPI;
		double asTotal = asS+maxasS;
		double spTotal = spP+soloPhosPI;
				
		legendTxt = "\n\nFertilizer Legend\n\n";
		
		// The legend lists only fertilizers with a non-zero total, then the copper line from cuL,
		// and is appended to the farmer SMS.
		if(ureaTotal!=0){
			legendTxt +="U-Urea 46-0-0\n";
		}
		if(mopTotal!=0){
			legendTxt +="MoP-Muriate of Potash 0-0-60\n";
		}
		if(asTotal!=0){
			legendTxt +="AS-AmmoSul 21-0-0-24\n";
		}
		if(spTotal!=0){
			legendTxt +="SP-SoloPhos 0-18-0\n";
		}
		if(ZnFINAL!=0){
			legendTxt +="ZnS-ZincSulfate\n";
		}
		legendTxt+= cuL;
			
		//Table
		if(hybrid.equals("0")){
			// Both layouts fill the same rows; they differ only in where the late SP goes,
			// row4Lihi for non-hybrid and row4Binat for hybrid.
			row1Label.setText("Urea");
			row1Suwi.setText(ureaKg+ureaPriceLabel);
			row1MaramiSuwi.setText(ureaMaxKg+ureaMaxPriceLabel);
			row1Binat.setText(ureaSEKg+ureaSEPriceLabel);
			row1Lihi.setText(ureaPIKg+ureaPIPriceLabel);
			row1Total.setText("\n\nP "+price.format(rw1Total));
			
			row2Label.setText("Muriate of Potash");
			row2Suwi.setText(mopKKg+mopKPriceLabel);
			row2Lihi.setText(mopPIKg+mopPIPriceLabel);
			row2Total.setText("\n\nP "+price.format(rw2Total));
			
			row3Label.setText("AmmoSul");
			row3Suwi.setText(asKg+asPriceLabel);
			row3MaramiSuwi.setText(asMaxKg+asMaxPriceLabel);
			row3Total.setText("\n\nP "+price.format(rw3Total));
			
			row4Label.setText(String.valueOf("SoloPhos"));
			row4Suwi.setText(spKg+spPriceLabel);
			row4Lihi.setText(soloPhosPIKg+soloPhosPIPriceLabel);
			row4Total.setText("\n\nP "+price.format(rw4Total));
			
			tillTotTv.setText("P "+price.format(tillTot));
			maxTotTv.setText("P "+price.format(maxTot));
			seTotTv.setText("P "+price.format(seTot));
			piTotTv.setText("P "+price.format(piTot));
			
			//String labels
			hdTotTv.setText("Grand Total");
			
			grandTotal.setText("P "+price.format(gtotal));
		}else{
			row1Label.setText("Urea");
			row1Suwi.setText(ureaKg+ureaPriceLabel);
			row1MaramiSuwi.setText(ureaMaxKg+ureaMaxPriceLabel);
			row1Binat.setText(ureaSEKg+ureaSEPriceLabel);
			row1Lihi.setText(ureaPIKg+ureaPIPriceLabel);
			row1Total.setText("\n\nP "+price.format(rw1Total));
			
			row2Label.setText("Muriate of Potash");
			row2Suwi.setText(mopKKg+mopKPriceLabel);
			row2Lihi.setText(mopPIKg+mopPIPriceLabel);
			row2Total.setText("\n\nP "+price.format(rw2Total));
			
			row3Label.setText("AmmoSul");
			row3Suwi.setText(asKg+asPriceLabel);
			row3MaramiSuwi.setText(asMaxKg+asMaxPriceLabel);
			row3Total.setText("\n\nP "+price.format(rw3Total));
			
			row4Label.setText(String.valueOf("SoloPhos"));
			row4Suwi.setText(spKg+spPriceLabel);
			row4Binat.setText(soloPhosPIKg+soloPhosPIPriceLabel);
			row4Total.setText("\n\nP "+price.format(rw4Total));
			
			tillTotTv.setText("P "+price.format(tillTot));
			maxTotTv.setText("P "+price.format(maxTot));
			seTotTv.setText("P "+price.format(seTot));
			piTotTv.setText("P "+price.format(piTot));
			
			//String labels
			hdTotTv.setText("Grand Total");
			
			grandTotal.setText("P "+price.format(gtotal));
		}
	}

	/**
	 * Option 2 replaces SoloPhos with AmmoPhos 16-20-0 and moves part of the P to the second
	 * stage. Unlike computeOp1 it does not set selectedOpt itself, so the button handler sets it.
	 */
	public void computeOp2(){
		//////////////////////////////////////////
				//Determine here whether we use Hybrid or non-Hybrid
				
				
				if (hybrid.equals("1")){
					binat.setText("Paglilihi");
					lihi.setText("Pamumulaklak");
					binatDays.setText(piD);
					lihiDays.setText(hdD);
					sapawDays.setText("");
				}
				else{
					binat.setText("Pagbibinat");
					lihi.setText("Paglilihi");
					binatDays.setText(seD);
					lihiDays.setText(piD);
					sapawDays.setText("");
				}
				
				 // P is split 40/40/20 across tillering, the second stage and the last stage; the
				 // other shares match option 1.
				 tillN=NFINAL*0.20;
				 tillP=PFINAL*0.40;
				 tillK=KFINAL*0.50;
				 tillS=SFINAL*0.50;
				 maxN=NFINAL*0.25;
				 maxP=PFINAL*0.40;
				 maxS=SFINAL*0.50;
				 seN=NFINAL*0.35;
				 piN=NFINAL*0.20;
				 piP=PFINAL*0.20;
				 piK=KFINAL*0.50;

				opt1.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
				opt2.setBackground(getResources().getDrawable(R.drawable.selected));
				opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
				opt3.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
				opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
				
				initRec();
				
				
				//Compute fertilizer requirements for the tillering application
				//Ammosul
				asS=tillS/0.24;   //kgs
				asN=asS*0.21;	
				
				/////////AmmoPhos
				apP=tillP/0.20;
				// AmmoPhos is sized by the P share and its N credited: PFINAL 40 gives tillP 16,
				// apP 80 kg and apN 12.8.
				apN=apP*0.16;
				
				/////////////Urea
				ureaN=(tillN-(asN+apN))/0.46;
				// With AS N of 4.38 and AP N of 12.8, tillN 20 leaves (20 − 17.18) / 0.46 = 6.14
				// kg urea. A larger credit is clamped to 0.
				if(ureaN<0){
				      ureaN=0;
				}
				
				
				////////////////////MOP
				mopK=tillK/0.60;
				// Copper is handled as in option 1: hidden rows when there is no rate, otherwise
				// the fixed spray note.
				if(CuFINAL<=0){
					copperRow.setVisibility(View.GONE);
				    copperSpace.setVisibility(View.GONE);
					cuText="";
					cuL="";
				}
				else{
					copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
					cuText="\n\n*4g/L CuS 2-3DBT";
					cuL="\nCuS-CooperSulfate";
				}
				if(ZnFINAL<=0){
				    row6.setVisibility(View.GONE);
					znText="";
				}
				else{
					String znRow1Suwi,znRow1Total;
					znRow1Suwi=format2.format(ZnFINAL)+" kgs"+"\nP "+format2.format(znPrice/50*ZnFINAL);
					znRow1Total="P "+format2.format(znPrice/50*ZnFINAL);
					znText=textFormat.format(ZnFINAL)+"kg ZnS"+"\n";
					
					row6Label.setText("Zinc Sulfate");
					row6Suwi.setText(znRow1Suwi);
					row6Total.setText(znRow1Total);
					
				}
					
				
				
				asS=Double.valueOf(format.format(asS));  
				apP=Double.valueOf(format.format(apP));    
				ureaN=Double.valueOf(format.format(ureaN));
				mopK=Double.valueOf(format.format(mopK));    

				
				// Tillering here lists AS, U, AP and MoP in that order, then zinc.
				tillText="8-14 "+dasOrDat+"\n";;
				tillRec="8-14,";;
				
				if(asS>0){
					tillText+=textFormat.format(asS)+"kg AS"+"\n";
					tillRec+=textFormat.format(asS)+",AS,";
				}
				if(ureaN>0){
					tillText+=textFormat.format(ureaN)+"kg U\n";
					tillRec+=textFormat.format(ureaN)+",U,";
				}
				if(apP>0){
					tillText+=textFormat.format(apP)+"kg AP\n";
					tillRec+=textFormat.format(apP)+",AP,";
				}	
			
				if(mopK>0){
					tillText+=textFormat.format(mopK)+"kg MoP\n";
					tillRec+=textFormat.format(mopK)+",M,";
				}
				tillText+=znText+"\n";
				if(ZnFINAL>0)
					tillRec+=textFormat.format(ZnFINAL)+",Z,";
				
				tillRec+="=";
				
				
				
				
				
				asBag=convertToBags(asS);
				apBag=convertToBags(apP);
				ureaBag=convertToBags(ureaN);
				mopBag=convertToBags(mopK);
				
				
				
							
				////////////////PagMaramisuwi///////////////////
				
				
				
				
				//Ammosul
				maxasS=maxS/0.24;
				// Second-stage AP also takes maxP 16, giving 80 kg with 12.8 N, so ureaNMax is (25
				// − 4.38 − 12.8) / 0.46 = 17.01, rounded to 17. It is not clamped here; a negative
				// value is left out of the text and zeroed later.
				maxasN=maxasS*0.21;
				
				
				
				/////////AmmoPhos
				apMax=maxP/0.20;
				apNMax=apMax*0.16;
				
				/////////////Urea
				ureaNMax=(maxN-(maxasN+apNMax))/0.46;
				 
				
				
				maxasS=Double.valueOf(format.format(maxasS));  
				maxasN=Double.valueOf(format.format(maxasN));  
				ureaNMax=Double.valueOf(format.format(ureaNMax));
				apMax=Double.valueOf(format.format(apMax));   
				
				
				asMaxBag=convertToBags(maxasS);
				
				ureaMaxBag=convertToBags(ureaNMax);
				apMaxBag=convertToBags(apMax);
				
				
				maxText=mtD+" "+dasOrDat+"\n";;
				maxRec=mtD+",";;
				
				if(maxasS>0){
					maxText+=textFormat.format(maxasS)+"kg AS"+"\n";
					maxRec+=textFormat.format(maxasS)+",AS,";
				}
				
				 
				if(apMax>0){
					maxText+=textFormat.format(apMax)+"kg AP"+"\n";
					maxRec+=textFormat.format(apMax)+",AP,";
				}	
				if(ureaNMax>0){
					maxText+=textFormat.format(ureaNMax)+"kg U"+"\n";
					maxRec+=textFormat.format(ureaNMax)+",U";
				}
				maxText+="\n";
				// Urea is written last, so when it is listed the stage terminator follows its pair
				// directly.
				maxRec+="=";
				
				
				
				///////////////////////////////////////////////////////////////////
				//////////Pagbibinat Lihi
				if(hybrid.equals("1")){
					
					// Hybrid: the last-stage AP is listed at the SE stage in the piD window, and
					// its N is credited against seN.
					apPI=piP/0.20;
					apPI=Double.valueOf(format.format(apPI));
					apNPI=apPI*0.16;
					
					/////////////Urea
					ureaNSE=(seN-(apNPI))/0.46;
					
					ureaNSE=Double.valueOf(format.format(ureaNSE));   
					SEText=piD+dasOrDat+"\n";
					SERec=piD+",";
					if(ureaNSE>0){
						SEText+=textFormat.format(ureaNSE)+"kg U"+"\n";
						SERec+=textFormat.format(ureaNSE)+",U,";
					}
					
					if(apPI>0){
						SEText+=textFormat.format(apPI)+"kg AP"+"\n";
						SERec+=textFormat.format(apPI)+",AP,";
					}
					
				}
				else{
					/////////////Urea
					ureaNSE=(seN)/0.46;
					
					// Non-hybrid SE is urea only, seN / 0.46.
					ureaNSE=Double.valueOf(format.format(ureaNSE));   
					SEText=seD+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U"+"\n";
					SERec=seD+","+textFormat.format(ureaNSE)+",U,";
				}
				
				SERec+="=";
				
				
				ureaSEBag=convertToBags(ureaNSE);
			
					
				
				if(hybrid.equals("1")){
					/////////////Urea
					ureaPI=piN/0.46;
					// Hybrid PI is urea and MoP only and takes the full piN share, since the AP's
					// N was credited at SE.
					ureaPI=Double.valueOf(format.format(ureaPI));  
					
					////////////////////MOP
					mopPI=piK/0.60;
					mopPI=Double.valueOf(format.format(mopPI));  
					
					PIText="\n"+hdD+" "+dasOrDat+"\n";
					PIRec=hdD+",";
					
					if(ureaPI>0){
						PIText+=textFormat.format(ureaPI)+"kg U"+"\n";
						PIRec+=textFormat.format(ureaPI)+",U,";
					}
					
					if(mopPI>0){
						PIText+=textFormat.format(mopPI)+"kg MoP"+"\n";
						PIRec+=textFormat.format(mopPI)+",M,";
					}
					
				}
				else{
					
					/////////AmmoPhos
					apPI=piP/0.20;
					// Non-hybrid: piP 8 gives 40 kg AP and 6.4 N, so ureaPI is (20 − 6.4) / 0.46 =
					// 29.57, rounded to 30.
					apPI=Double.valueOf(format.format(apPI));
					apNPI=apPI*0.16;
					
					/////////////Urea
					ureaPI=(piN-(apNPI))/0.46;
					
					ureaPI=Double.valueOf(format.format(ureaPI));   
					
					////////////////////MOP
					mopPI=piK/0.60;
					mopPI=Double.valueOf(format.format(mopPI));   
					
					PIText="\n"+piD+" "+dasOrDat+"\n";
					PIRec=piD+",";
					
					 
					
					if(ureaPI>0){
						PIText+=textFormat.format(ureaPI)+"kg U"+"\n";
						PIRec+=textFormat.format(ureaPI)+",U,";
					}
					
					if(mopPI>0){
						PIText+=textFormat.format(mopPI)+"kg MoP"+"\n";
						PIRec+=textFormat.format(mopPI)+",M,";
					}
					
					if(apPI>0){
						PIText+=textFormat.format(apPI)+"kg AP";
						PIRec+=textFormat.format(apPI)+",AP,";
					}
						
				}
				
				PIRec+="=";
				
				// apPIBag is computed once here for whichever stage lists the AP.
				apPIBag=convertToBags(apPI);
				ureaPIBag=convertToBags(ureaPI);
				mopPIBag=convertToBags(mopPI);
				
				
				farmerTxt=name+"\n"+brgy+", "+mun+", "+prov+"\n"+"Option 2\n"+"\n"+tillText+maxText+SEText+PIText+cuText;
				// The option code in the record is 2.
				recToServer1="REC="+name+","+brgy+","+mun+","+prov+","+"2|"+tillRec+maxRec+SERec+PIRec+cuRec;
				//Clamp negative fertilizer amounts to zero before filling the results table
					if(ureaN<=0){
						ureaN=0;
					}
					if(ureaNMax<=0){
						ureaNMax=0;
					}
					if(ureaNSE<=0){
						ureaNSE=0;
					}
					if(ureaPI<=0){
						ureaPI=0;
					}
					if(mopK<=0){
						mopK=0;
					}
					if(mopPI<=0){
						mopPI=0;
					}
					if(asS<=0){
						asS=0;
					}
					if(maxasS<=0){
						maxasS=0;
					}
					if(apMax<=0){
						apMax=0;
					}
					if(apP<=0){
						apP=0;
					}

				// All three AP amounts are priced with apPrice, the 16-20-0 price.
				ureaNPrice=ureaN*(ureaPrice/50);
				ureaNMaxPrice=ureaNMax*(ureaPrice/50);
				ureaNSEPrice=ureaNSE*(ureaPrice/50);
				ureaPIPrice=ureaPI*(ureaPrice/50);
				mopKPrice=mopK*(mopPrice/50);
				mopPIPrice=mopPI*(mopPrice/50);
				asSPrice=asS*(asPrice/50);
				maxasSPrice=maxasS*(asPrice/50);
				apPPrice=apP*(apPrice/50);
				apMaxPrice=apMax*(apPrice/50);
				apPIPrice=apPI*(apPrice/50);
				
				// As in option 1, the late AP's cost goes to SE for hybrids and to PI otherwise.
				tillTot=asSPrice+ureaNPrice+mopKPrice+apPPrice+(znPrice/50)*ZnFINAL;
				maxTot=ureaNMaxPrice+maxasSPrice+apMaxPrice;
				if(hybrid.equals("1")) {
					seTot=ureaNSEPrice+apPIPrice;
					piTot=ureaPIPrice+mopPIPrice;
				}
				else {
					seTot=ureaNSEPrice;
					piTot=ureaPIPrice+apPIPrice+mopPIPrice;
				}
				
				tillTot=Double.valueOf(format2.format(tillTot));  
				maxTot=Double.valueOf(format2.format(maxTot));  
				seTot=Double.valueOf(format2.format(seTot));  
				piTot=Double.valueOf(format2.format(piTot));
				
				ureaNPrice=Double.valueOf(format2.format(ureaNPrice));  
				ureaNMaxPrice=Double.valueOf(format2.format(ureaNMaxPrice));  
				ureaNSEPrice=Double.valueOf(format2.format(ureaNSEPrice));  
				ureaPIPrice=Double.valueOf(format2.format(ureaPIPrice));
				mopKPrice=Double.valueOf(format2.format(mopKPrice));  
				mopPIPrice=Double.valueOf(format2.format(mopPIPrice));  
				maxasSPrice=Double.valueOf(format2.format(maxasSPrice));  
				asSPrice=Double.valueOf(format2.format(asSPrice));
				apPPrice=Double.valueOf(format2.format(apPPrice)); 
				apMaxPrice=Double.valueOf(format2.format(apMaxPrice));  
				apPIPrice=Double.valueOf(format2.format(apPIPrice));

			 
				
				String	row1Suwi2=String.valueOf(ureaN)+"kgs"+"\n"+String.valueOf(ureaBag)+" bag(s)"+"\n";
				String row1MaramiSuwi2=String.valueOf(ureaNMax)+"kgs"+"\n"+String.valueOf(ureaMaxBag)+" bag(s)"+"\n";
				String row1Binat2=String.valueOf(ureaNSE)+"kgs"+"\n"+String.valueOf(ureaSEBag)+" bag(s)"+"\n";
				String row1Lihi2=String.valueOf(ureaPI)+"kgs"+"\n"+String.valueOf(ureaPIBag)+" bag(s)"+"\n";
				String row2Suwi2=String.valueOf(mopK)+"kgs"+"\n"+String.valueOf(mopBag)+" bag(s)"+"\n";
				String row2Lihi2=String.valueOf(mopPI)+"kgs"+"\n"+String.valueOf(mopPIBag)+" bag(s)"+"\n";
				String row3Suwi2=String.valueOf(asS)+"kgs"+"\n"+String.valueOf(asBag)+" bag(s)"+"\n";
				String row3MaramiSuwi2=String.valueOf(maxasS)+"kgs"+"\n"+String.valueOf(asMaxBag)+" bag(s)"+"\n";
				String row4MaramiSuwi2=String.valueOf(apMax)+"kgs"+"\n"+String.valueOf(apMaxBag)+" bag(s)"+"\n";
				String row4Suwi2=String.valueOf(apP)+"kgs"+"\n"+String.valueOf(apBag)+" bags"+"\n";
				String row4Lihi2=String.valueOf(apPI)+"kgs"+"\n"+String.valueOf(apPIBag)+" bags"+"\n";
					
				String row1Suwi3="P "+price.format(ureaNPrice);
				String	row1MaramiSuwi3="P "+price.format(ureaNMaxPrice);
				String row1Binat3="P "+price.format(ureaNSEPrice);
				String row1Lihi3="P "+price.format(ureaPIPrice);
				String row2Suwi3="P "+price.format(mopKPrice);
				String row2Lihi3="P "+price.format(mopPIPrice);
				String row3Suwi3="P "+price.format(asSPrice);
				String row3MaramiSuwi3="P "+price.format(maxasSPrice);
				String row4MaramiSuwi3="P "+price.format(apMaxPrice);
				String row4Suwi3="P "+price.format(apPPrice);
				String row4Lihi3="P "+price.format(apPIPrice);
				
				if(ureaN<=0){
					row1Suwi3="";
					ureaNPrice=0;
					ureaN=0;
					row1Suwi2="";
				}
				if(ureaNMax<=0){
					row1MaramiSuwi2="";
					row1MaramiSuwi3="";
					ureaNMaxPrice=0;
					ureaNMax=0;
				}
				if(ureaNSE<=0){
					row1Binat2="";
					row1Binat3="";
					ureaNSEPrice=0;
					ureaNSE=0;
				}
				if(ureaPI<=0){
					row1Lihi2="";
					row1Lihi3="";
					ureaPIPrice=0;
					ureaPI=0;
				}
				if(mopK<=0){
					row2Suwi2="";
					row2Suwi3="";
					mopKPrice=0;
					mopK=0;
				}
				if(mopPI<=0){
					row2Lihi2="";
					mopPIPrice=0;
					mopPI=0;
					row2Lihi3="";
				}
				if(asS<=0){
					asSPrice=0;
					asS=0;
					row3Suwi2="";
					row3Suwi3="";
				}
				if(maxasS<=0){
					maxasSPrice=0;
					maxasS=0;
					row3MaramiSuwi2="";
					row3MaramiSuwi3="";
				}
				if(apP<=0){
					apPPrice=0;
					apP=0;
					row4Suwi2="";
					row4Suwi3="";
				}
				if(apMax<=0){
					apMaxPrice=0;
					apMax=0;
					row4MaramiSuwi2="";
					row4MaramiSuwi3="";
				}
				if(apPI<=0){
				    row4Lihi2="";
					row4Lihi3="";
					apPIPrice=0;
					apPI=0;
				}

			//Total
				
				double urT = ureaNPrice+ureaNMaxPrice+ureaNSEPrice+ureaPIPrice;
				double mpT = mopKPrice+mopPIPrice; 
				double aST = maxasSPrice+asSPrice;
				double aPT = apPPrice+apMaxPrice+apPIPrice;
				double ZnT = (znPrice/50)*ZnFINAL;
				// The grand total adds zinc and is rounded once from the unrounded sums.
				double allT=Double.valueOf(format2.format(urT+mpT+aST+aPT+ZnT));  
				double urTot=Double.valueOf(format2.format(urT));  
				double mpTot=Double.valueOf(format2.format(mpT));  
				double aSTot=Double.valueOf(format2.format(aST));  
				double aPTot=Double.valueOf(format2.format(aPT));  
				Double.valueOf(format2.format(ZnT));  
				double  uK = ureaN+ureaNMax+ureaNSE+ureaPI;
				double  mK = mopK+mopPI;
				double  aK  = asS+maxasS;
				double aP = apP+apMax+apPI;
				
				 legendTxt="\n\nFertilizer Legend\n\n";
				if (uK!=0)
					legendTxt+="U-Urea 46-0-0\n";
					if (mK!=0)
					legendTxt+="MoP-Muriate of Potash 0-0-60\n"; 
					if (aK!=0)   
					legendTxt+="AS-AmmoSul 21-0-0-24\n";  
					if (aP!=0) 
					legendTxt+="AP-AmmoPhos 16-20-0\n"; 
					if (ZnFINAL!=0)   
					legendTxt+="ZnS-ZincSulfate\n";
					legendTxt+=cuL;
					
				
				// Hybrids put the late AP in row4Binat; the others put it in row4Lihi.
				if(hybrid.equals("0")){
					row1Label.setText("Urea");
					row1Suwi.setText(row1Suwi2+row1Suwi3);
					row1MaramiSuwi.setText(row1MaramiSuwi2+row1MaramiSuwi3);
					row1Binat.setText(row1Binat2+row1Binat3);
						row1Lihi.setText(row1Lihi2+row1Lihi3);
					row1Total.setText("\n"+"\n"+"P "+price.format(urTot));
					row2Label.setText("Muriate of Potash");
					row2Suwi.setText(row2Suwi2+row2Suwi3);
					row2Lihi.setText(row2Lihi2+row2Lihi3);
					row2Total.setText("\n"+"\n"+"P "+price.format(mpTot));
					row3Label.setText("AmmoSul");
					row3Suwi.setText(row3Suwi2+row3Suwi3);
					row3MaramiSuwi.setText(row3MaramiSuwi2+row3MaramiSuwi3);
					row3Total.setText("\n"+"\n"+"P "+price.format(aSTot));
					row4Label.setText("AmmoPhos"+"\n"+"(16-20-0)");
					row4Suwi.setText(row4Suwi2+row4Suwi3);
					row4MaramiSuwi.setText(row4MaramiSuwi2+row4MaramiSuwi3);
					row4Lihi.setText(row4Lihi2+row4Lihi3);
					row4Total.setText("\n"+"\n"+"P "+price.format(aPTot));

					
					tillTotTv.setText("P "+price.format(tillTot));
					maxTotTv.setText("P "+price.format(maxTot));
					seTotTv.setText("P "+price.format(seTot));
					piTotTv.setText("P "+price.format(piTot));
					hdTotTv.setText("Grand Total");
					grandTotal.setText("P "+price.format(allT));
				}
				else{
					row1Label.setText("Urea");
					row1Suwi.setText(row1Suwi2+row1Suwi3);
					row1MaramiSuwi.setText(row1MaramiSuwi2+row1MaramiSuwi3);
					row1Binat.setText(row1Binat2+row1Binat3);
					row1Lihi.setText(row1Lihi2+row1Lihi3);
					row1Total.setText("\n"+"\n"+"P "+price.format(urTot));
					row2Label.setText("Muriate of Potash");
					row2Suwi.setText(row2Suwi2+row2Suwi3);
					row2Lihi.setText(row2Lihi2+row2Lihi3);
					row2Total.setText("\n"+"\n"+"P "+price.format(mpTot));
					row3Label.setText("AmmoSul");
					row3Suwi.setText(row3Suwi2+row3Suwi3);
					row3MaramiSuwi.setText(row3MaramiSuwi2+row3MaramiSuwi3);
					row3Total.setText("\n"+"\n"+"P "+price.format(aSTot));
					row4Label.setText("AmmoPhos"+"\n"+"(16-20-0)");
					row4Suwi.setText(row4Suwi2+row4Suwi3);
					row4MaramiSuwi.setText(row4MaramiSuwi2+row4MaramiSuwi3);
					row4Binat.setText(row4Lihi2+row4Lihi3);
					row4Total.setText("\n"+"\n"+"P "+price.format(aPTot));
					
					tillTotTv.setText("P "+price.format(tillTot));
					maxTotTv.setText("P "+price.format(maxTot));
					seTotTv.setText("P "+price.format(seTot));
					piTotTv.setText("P "+price.format(piTot));
					hdTotTv.setText("Grand Total");
					grandTotal.setText("P "+price.format(allT));
				
				}
				
	}

	// Computes fertilizer amounts, bags and prices for option 2a and fills the result table and texts.
	public void computeOp2a() {
		if (hybrid.equals("1")) {
			binat.setText("Paglilihi");
			lihi.setText("Pamumulaklak");
			binatDays.setText(piD);							
			lihiDays.setText(hdD);
			sapawDays.setText("");
		}else {
			binat.setText("Pagbibinat");
			lihi.setText("Paglilihi");
			binatDays.setText(seD);							
			lihiDays.setText(piD);
			sapawDays.setText("");
		}
		
		// Same stage split as option 2; only the AP product and its price differ.
		tillN = 0.20 * NFINAL;
		tillP = .40 * PFINAL;
		tillK = .50 * KFINAL;
		tillS = .50 * SFINAL;
		maxN = 0.25 * NFINAL;
		maxP = 0.40 * PFINAL;
		maxS = 0.50 * SFINAL;
		seN = 0.35 * NFINAL;
		piN = 0.20 * NFINAL;
		piP = 0.20 * PFINAL;
		piK = 0.50 * KFINAL;
		
		opt1.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2a.setBackground(getResources().getDrawable(R.drawable.selected));
		opt3.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		
		this.initRec();
		
		
		//ASSULPO DRY
		asS = tillS/.24;
		asN = asS * .21;
		
		//AMMOPHOS DRY 18-46
		apP = tillP/.46;
		// AmmoPhos 18-46-0 is sized by the P share using 0.46 and credits 0.18 of its weight as N.
		// tillP 16 gives 34.78 kg and 6.26 N, leaving ureaN (20 − 4.38 − 6.26) / 0.46 = 20.36,
		// rounded to 20.
		apN = apP * .18;
		
		//UREA DRY 46-0
		ureaN = (tillN - (asN + apN))/.46;
		if (ureaN<0) {
			ureaN = 0;
		}
		
		//Potassium
		mopK = tillK/.60;
		
		//Copper Sulfate
		if (CuFINAL <= 0) {
			copperRow.setVisibility(View.GONE);
			copperSpace.setVisibility(View.GONE);
			cuText = "";
			cuL = "";
		} else {
			copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT" +
					"(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
			cuText = "\n\n*4g/L CuS 2-3DBT";
			cuL = "\nCuS-CooperSulfate";
		}
		

		//ZnS
		if (ZnFINAL <= 0) {
			row6.setVisibility(View.GONE);
			znText = "";
		} else {
				
			String temp = format2.format(ZnFINAL) + " kgs\n" + 
					"P " + format2.format((znPrice/50)*ZnFINAL);
			znText = textFormat.format(ZnFINAL) + "kg ZnS\n";
			row6Label.setText("Zinc Sulfate");
			row6Suwi.setText(temp);
			row6Total.setText("P " + format2.format((znPrice/50)*ZnFINAL));
		}
			
		
		asS = Double.valueOf(format.format(asS));
		apP = Double.valueOf(format.format(apP));
		ureaN = Double.valueOf(format.format(ureaN));
		mopK = Double.valueOf(format.format(mopK));
		
		
		tillText = "8-14 " + dasOrDat + "\n";
		tillRec = "8-14,";
		if(asS>0){
			tillText = tillText + textFormat.format(asS) + "kg AS"+"\n";
			tillRec = tillRec + textFormat.format(asS) + ",AS,";
		}
		if(ureaN>0){
			tillText = tillText + textFormat.format(ureaN) + "kg U"+"\n";
			tillRec = tillRec + textFormat.format(ureaN) + ",U,";
		}
		if(apP>0){
			tillText = tillText + textFormat.format(apP) + "kg AP"+"\n";
			tillRec = tillRec + textFormat.format(apP) + ",AP,";
		}
		if(mopK>0){
			tillText = tillText + textFormat.format(mopK) + "kg MoP"+"\n";
			tillRec = tillRec + textFormat.format(mopK) + ",M,";
		}
		tillText = tillText + znText + "\n";
		if(ZnFINAL > 0){
			tillRec = tillRec + textFormat.format(ZnFINAL) + ",Z,";
		}
		tillRec = tillRec + "=";
		
		asBag = convertToBags(asS); 
		apBag = convertToBags(apP);
		ureaBag = convertToBags(ureaN);
		mopBag = convertToBags(mopK);
		//******************************************************************************
		//Top dressing
		//ASSULPO
		maxasS = maxS/.24;
		maxasN = maxasS * .21;
		
		//AMMOPHOS DRY 18-46
		apMax = maxP/.46;
		// Same for the second stage: maxP 16 gives 34.78 kg AP, with 6.26 N credited against maxN.
		apNMax = apMax * .18;
		
		//UREA DRY 46-0
		ureaNMax = (maxN - (maxasN + apNMax))/.46;
		
		
		maxasS = Double.valueOf(format.format(maxasS));
		maxasN = Double.valueOf(format.format(maxasN));
		ureaNMax = Double.valueOf(format.format(ureaNMax));
		apMax = Double.valueOf(format.format(apMax));
		
		asMaxBag = convertToBags(maxasS); 
		ureaMaxBag = convertToBags(ureaNMax); 
		apMaxBag = convertToBags(apMax);
		
		
		maxText = mtD + " " + dasOrDat + "\n";
		maxRec = mtD + ",";
		if(maxasS>0){
			maxText = maxText + textFormat.format(maxasS) + "kg AS"+"\n";
			maxRec = maxRec + textFormat.format(maxasS) + ",AS,";
		}
		if(apMax>0){
			maxText = maxText + textFormat.format(apMax) + "kg AP"+"\n";
			maxRec = maxRec + textFormat.format(apMax) + ",AP,";
		}
		// The urea line is added to the top dressing text only when some is needed.
		if(ureaNMax>0){
			maxText = maxText + textFormat.format(ureaNMax) + "kg U\n";
			maxRec = maxRec + textFormat.format(ureaNMax) + ",U";
		}
		maxText = maxText + "\n";
		maxRec = maxRec + "=";	
				
		//************************************************************************************
		//SE Application
		if (hybrid.equals("1")) {
			// Hybrid SE: the AP for piP 8 rounds to 17, so 3.06 N is credited against seN.
			apPI = piP/.46;
			apPI = Double.valueOf(format.format(apPI));
			apNPI = apPI * .18;
			
			ureaNSE = (seN - apNPI)/.46;
			ureaNSE = Double.valueOf(format.format(ureaNSE));
			
			SEText = piD + dasOrDat + "\n";
			SERec = piD + ",";
			if (ureaNSE > 0) {
				SEText = SEText + textFormat.format(ureaNSE) + "kg U" + "\n";
				SERec = SERec + textFormat.format(ureaNSE) + ",U,";
			}
			if (apPI > 0) {
				SEText = SEText + textFormat.format(apPI) + "kg AP";
				SERec = SERec + textFormat.format(apPI) + ",AP,";
			}	
			
		}else{
			ureaNSE = seN/.46;
			ureaNSE = Double.valueOf(format.format(ureaNSE));
			SEText = seD + dasOrDat + "\n"
					 + textFormat.format(ureaNSE) + "kg U" + "\n";
			SERec = seD + "," + textFormat.format(ureaNSE) + ",U,";			
		}
		SERec = SERec + "=";
		
		ureaSEBag = convertToBags(ureaNSE);
			
		//***********************************************************************************
		//PI Application
		if (hybrid.equals("1")) {
			// Recomputes apPI exactly as the SE step did, so the hybrid PI lines list urea and MoP
			// only.
			apPI = piP/.46;
			apPI = Double.valueOf(format.format(apPI));
			apNPI = apPI * .18;
			apPIBag = convertToBags(apPI);
		
		
			// The AP's N is already credited at the earlier step, so urea supplies the whole share.
			ureaPI = piN/.46;
			ureaPI = Double.valueOf(format.format(ureaPI));
			
			//MUriate of Potash
			mopPI = piK/.60;
			mopPI = Double.valueOf(format.format(mopPI));
			
			PIText = "\n" + hdD + " " + dasOrDat + "\n";
			PIRec = hdD + ",";
			if (ureaPI > 0) {
				PIText = PIText + textFormat.format(ureaPI) + "kg U"+"\n";
				PIRec = PIRec + textFormat.format(ureaPI) + ",U,";
			}
			if (mopPI > 0) {
				PIText = PIText + textFormat.format(mopPI) + "kg MoP"+"\n";
				PIRec = PIRec + textFormat.format(mopPI) + ",M,";
			}
		}else {
		
		apPI = piP/.46;
		apPI = Double.valueOf(format.format(apPI));
		apNPI = apPI * .18;
		apPIBag = convertToBags(apPI);
		// Non-hybrid: 17 kg AP credits 3.06 N, so ureaPI is (20 − 3.06) / 0.46 = 36.83, rounded to
		// 37.
		ureaPI = (piN - apNPI)/.46;
		ureaPI = Double.valueOf(format.format(ureaPI));
		mopPI = piK/.60;
		mopPI = Double.valueOf(format.format(mopPI));
		
		
		PIText = "\n" + piD + " " + dasOrDat + "\n";
		PIRec = piD + ",";
		if (ureaPI > 0) {
			PIText = PIText + textFormat.format(ureaPI) + "kg U"+"\n";
			PIRec = PIRec + textFormat.format(ureaPI) + ",U,";
		}
		if (mopPI > 0) {
			PIText = PIText + textFormat.format(mopPI) + "kg MoP"+"\n";
			PIRec = PIRec + textFormat.format(mopPI) + ",M,";
		}
		if (apPI > 0) {
			PIText = PIText + textFormat.format(apPI) + "kg AP";
			PIRec = PIRec + textFormat.format(apPI) + ",AP,";
		}
		}
		
		PIRec = PIRec + "=";
		
		apPIBag = convertToBags(apPI);
		ureaPIBag = convertToBags(ureaPI);
		mopPIBag = convertToBags(mopPI);
		
		//************************************************************************************
		
		farmerTxt = name + "\n" + brgy +
		", " + mun + ", " + prov + "\n" + "Option 2a\n\n" +
		tillText + maxText + SEText + PIText + cuText;
		
		// The option code in the record is "2a".
		recToServer1 = "REC=" + name + "," + brgy + "," + mun + "," + prov + ","+"2a"+"|" + tillRec + maxRec + SERec + PIRec + cuRec;
		
		
		if(ureaN<=0){
			ureaN = 0;
		}
	
		if(ureaNMax<=0){
			ureaNMax = 0;
		}
		
		if(ureaNSE<=0){
			ureaNSE = 0;
		}
		
		if(ureaPI<=0){
			ureaPI = 0;
		}
		
		if(mopK<=0){
			mopK = 0;
		}
		
		if(mopPI<=0){
			mopPI = 0;
		}
		
		if(asS<=0){
			asS = 0;
		}
		
		if(maxasS<=0){
			maxasS = 0;
		}
		
		if(apMax<=0){
			apMax = 0;
		}
		
		if(apP<=0){
			apP = 0;
		}
		
		ureaNPrice = ureaN * (ureaPrice/50);
		ureaNMaxPrice = ureaNMax * (ureaPrice/50);
		ureaNSEPrice = ureaNSE * (ureaPrice/50);
		ureaPIPrice = ureaPI * (ureaPrice/50);
		mopKPrice = mopK * (mopPrice/50);
		mopPIPrice = mopPI * (mopPrice/50);
		asSPrice = asS * (asPrice/50);
		maxasSPrice = maxasS * (asPrice/50);
		// All three AP amounts are priced with ap1846Price, not apPrice.
		apPPrice = apP * (ap1846Price/50);
		apMaxPrice = apMax * (ap1846Price/50);
		apPIPrice = apPI * (ap1846Price/50);
		
		tillTot = asSPrice + ureaNPrice + mopKPrice + apPPrice + (znPrice/50)*ZnFINAL;
		maxTot = ureaNMaxPrice + maxasSPrice + apMaxPrice;
		if (hybrid.equals("1")) {
			seTot = ureaNSEPrice + apPIPrice;
			piTot = ureaPIPrice + mopPIPrice;
		}else {
			seTot = ureaNSEPrice;	
			piTot = ureaPIPrice + apPIPrice + mopPIPrice;	
		}
		
		tillTot = Double.valueOf(format2.format(tillTot));
		maxTot = Double.valueOf(format2.format(maxTot));
		seTot = Double.valueOf(format2.format(seTot));
		piTot = Double.valueOf(format2.format(piTot));
		
		ureaNPrice = Double.valueOf(format2.format(ureaNPrice));
		ureaNMaxPrice = Double.valueOf(format2.format(ureaNMaxPrice));
		ureaNSEPrice = Double.valueOf(format2.format(ureaNSEPrice));
		ureaPIPrice = Double.valueOf(format2.format(ureaPIPrice));
		mopKPrice = Double.valueOf(format2.format(mopKPrice));
		mopPIPrice = Double.valueOf(format2.format(mopPIPrice));
		maxasSPrice = Double.valueOf(format2.format(maxasSPrice));
		asSPrice = Double.valueOf(format2.format(asSPrice));
		apPPrice = Double.valueOf(format2.format(apPPrice));
		apMaxPrice = Double.valueOf(format2.format(apMaxPrice));
		apPIPrice = Double.valueOf(format2.format(apPIPrice));
		
		String ureaSuwi = String.valueOf(ureaN) + "kgs" + "\n" + String.valueOf(ureaBag) + " bag(s)" + "\n";
		String ureaM = String.valueOf(ureaNMax) + "kgs" + "\n" + String.valueOf(ureaMaxBag) + " bag(s)" + "\n";
		String ureaSE = String.valueOf(ureaNSE) + "kgs" + "\n" + String.valueOf(ureaSEBag) + " bag(s)" + "\n";
		String ureaPICell = String.valueOf(ureaPI) + "kgs" + "\n" + String.valueOf(ureaPIBag) + " bag(s)" + "\n";
		String mopSuwi = String.valueOf(mopK) + "kgs" + "\n" + String.valueOf(mopBag) + " bag(s)" + "\n";
		String mopPICell = String.valueOf(mopPI) + "kgs" + "\n" + String.valueOf(mopPIBag) + " bag(s)" + "\n";
		String asSuwi = String.valueOf(asS) + "kgs" + "\n" + String.valueOf(asBag) + " bag(s)" + "\n";
		String asM  = String.valueOf(maxasS) + "kgs" + "\n" + String.valueOf(asMaxBag) + " bag(s)" + "\n";
		String apM = String.valueOf(apMax) + "kgs" + "\n" + String.valueOf(apMaxBag) + " bag(s)" + "\n";
		String apSuwi = String.valueOf(apP) + "kgs" + "\n" + String.valueOf(apBag) + " bags" + "\n";
		String apPICell = String.valueOf(apPI) + "kgs" + "\n" + String.valueOf(apPIBag) + " bags" + "\n";
		String ureaSuwiPrice = "P " + price.format(ureaNPrice);
		String ureaMPrice = "P " + price.format(ureaNMaxPrice);
		String ureaSEPrice = "P " + price.format(ureaNSEPrice);
		String ureaPIPricee = "P " + price.format(ureaPIPrice);
		String mopSuwiPrice = "P " + price.format(mopKPrice);
		String mopPIPricee = "P " + price.format(mopPIPrice);
		String asSuwiPrice = "P " + price.format(asSPrice);
		String asMPrice  = "P " + price.format(maxasSPrice);
		String apMPrice = "P " + price.format(apMaxPrice);
		String apSuwiPrice = "P " + price.format(apPPrice);
		String apPIPricee = "P " + price.format(apPIPrice);
		
		if (ureaN <= 0) {
			ureaSuwiPrice = "";
			ureaNPrice = 0;
			ureaN = 0;
			ureaSuwi = "";
		}		
		
		if (ureaNMax <= 0) {
			ureaM = "";
			ureaMPrice = "";
			ureaNMaxPrice = 0;
			ureaNMax = 0;
		}
		
		if (ureaNSE <= 0) {
			ureaSE = "";
			ureaSEPrice = "";
			ureaNSEPrice = 0;
			ureaNSE = 0;
		}
		
		if (ureaPI <= 0) {
			ureaPICell = "";
			ureaPIPricee = "";
			ureaPIPrice = 0;
			ureaPI = 0;
		}
		if (mopK <= 0) {
			mopSuwi = "";
			mopSuwiPrice = "";
			mopKPrice = 0;
			mopK = 0;
		}
		if (mopPI <= 0) {
			mopPICell = "";
			mopPIPrice = 0;
			mopPI = 0;
			mopPIPricee = "";
		}
		if (asS <= 0) {
			asSPrice = 0;
			asS = 0;
			asSuwi = "";
			asSuwiPrice = "";
		}
		if (maxasS <= 0) {
			maxasSPrice = 0;
			maxasS = 0;
			asM = "";
			asMPrice = "";
		}
		if (apP <= 0) {
			apPPrice = 0;
			apP = 0;
			apSuwi = "";
			apSuwiPrice = "";
		}
		if (apMax <= 0) {
			apMaxPrice = 0;
			apMax = 0;
			apM = "";
			apMPrice = "";
		}
		if (apPI <= 0) {
			apPICell = "";
			apPIPricee = "";
			apPIPrice = 0;
			apPI = 0;
		}
		
		double ureaTotP = ureaNPrice + ureaNMaxPrice + ureaNSEPrice + ureaPIPrice;
		double mopTotP = mopKPrice + mopPIPrice;
		double asTotP = maxasSPrice + asSPrice;
		double apTotP = apPPrice + apMaxPrice + apPIPrice;
		double znTotP = (znPrice/50) * ZnFINAL;
		
		double grandTotalPrice = Double.valueOf(format2.format(ureaTotP + mopTotP + asTotP + apTotP + znTotP));
		ureaTotP = Double.valueOf(format2.format(ureaTotP));
		mopTotP = Double.valueOf(format2.format(mopTotP));
		asTotP = Double.valueOf(format2.format(asTotP));
		apTotP = Double.valueOf(format2.format(apTotP));
		znTotP = Double.valueOf(format2.format(znTotP));
		
	
		double ureaTotW = ureaN + ureaNMax + ureaNSE + ureaPI;
		double mopTotW = mopK + mopPI;
		double asTotW = asS + maxasS;
		double apTotW = apP + apMax + apPI;
		
		legendTxt = "\n\n" + "Fertilizer Legend" + "\n\n";
		if (ureaTotW!=0) {
			legendTxt = legendTxt + "U-Urea 46-0-0" +"\n";
		}
		if (mopTotW!=0) {
			legendTxt = legendTxt + "MoP-Muriate of Potash 0-0-60" + "\n";
		}
		if (asTotW!=0) {
			legendTxt = legendTxt + "AS-AmmoSul 21-0-0-24" + "\n";
		}
		if (apTotW!=0) {
			// The legend names the 18-46-0 grade for AP in this option.
			legendTxt = legendTxt + "AP-AmmoPhos 18-46-0" + "\n";
		}
		if (ZnFINAL!=0) {
			legendTxt = legendTxt + "ZnS-ZincSulfate" + "\n";
		}
		legendTxt = legendTxt + cuL;

		
		if (hybrid.equals("0")) {
			row1Label.setText("Urea");
			row1Suwi.setText(ureaSuwi + ureaSuwiPrice);
			row1MaramiSuwi.setText(ureaM + ureaMPrice);
			row1Binat.setText(ureaSE + ureaSEPrice);
			row1Lihi.setText(ureaPICell + ureaPIPricee);
			row1Total.setText("\n\n" + "P " + price.format(ureaTotP));
	
			row2Label.setText("Muriate of Potash");
			row2Suwi.setText(mopSuwi + mopSuwiPrice);
			row2Lihi.setText(mopPICell + mopPIPricee);
			row2Total.setText("\n\n" + "P " + price.format(mopTotP));
	
			row3Label.setText("AmmoSul");
			row3Suwi.setText(asSuwi + asSuwiPrice);
			row3MaramiSuwi.setText(asM + asMPrice);
			row3Total.setText("\n\n" + "P " + price.format(asTotP));
	
			row4Label.setText("AmmoPhos" + "\n" + "(18-46-0)");
			row4Suwi.setText(apSuwi + apSuwiPrice);
			row4MaramiSuwi.setText(apM + apMPrice);
			row4Lihi.setText(apPICell + apPIPricee);
			row4Total.setText("\n\n" + "P " + price.format(apTotP));
	
			tillTotTv.setText("P " + price.format(tillTot));
			maxTotTv.setText("P " + price.format(maxTot));
			seTotTv.setText("P " + price.format(seTot));
			piTotTv.setText("P " + price.format(piTot));
			hdTotTv.setText("Grand Total");
			grandTotal.setText("P " + price.format(grandTotalPrice));
		}else {
			row1Label.setText("Urea");
			row1Suwi.setText(ureaSuwi + ureaSuwiPrice);
			row1MaramiSuwi.setText(ureaM + ureaMPrice);
			row1Binat.setText(ureaSE + ureaSEPrice);
			row1Lihi.setText(ureaPICell + ureaPIPricee);
			row1Total.setText("\n\n" + "P " + price.format(ureaTotP));
	
			row2Label.setText("Muriate of Potash");
			row2Suwi.setText(mopSuwi + mopSuwiPrice);
			row2Lihi.setText(mopPICell + mopPIPricee);
			row2Total.setText("\n\n" + "P " + price.format(mopTotP));
	
			row3Label.setText("AmmoSul");
			row3Suwi.setText(asSuwi + asSuwiPrice);
			row3MaramiSuwi.setText(asM + asMPrice);
			row3Total.setText("\n\n" + "P " + price.format(asTotP));
	
			row4Label.setText("AmmoPhos" + "\n" + "(18-46-0)");
			row4Suwi.setText(apSuwi + apSuwiPrice);
			row4MaramiSuwi.setText(apM + apMPrice);
			row4Binat.setText(apPICell + apPIPricee);
			row4Total.setText("\n\n" + "P " + price.format(apTotP));
	
			tillTotTv.setText("P " + price.format(tillTot));
			maxTotTv.setText("P " + price.format(maxTot));
			seTotTv.setText("P " + price.format(seTot));
			piTotTv.setText("P " + price.format(piTot));
			hdTotTv.setText("Grand Total");
			grandTotal.setText("P " + price.format(grandTotalPrice));
		}

			
	}

	/**
	 * Option 3 starts each of the first two stages with complete fertilizer, then tops up P with
	 * AmmoPhos 16-20-0, N with urea and K with MoP.
	 */
	public void computeOp3(){
		
		if(hybrid.equals("1")){ // hybrid variety
			binat.setText("Paglilihi");
			lihi.setText("Pamumulaklak");
			binatDays.setText(piD);
			lihiDays.setText(hdD);
			sapawDays.setText("");
		
		}else{
			binat.setText("Pagbibinat");
			lihi.setText("Paglilihi");
			binatDays.setText(seD);
			lihiDays.setText(piD);
			sapawDays.setText("");
			
		}
		
		// Same shares as option 2, with P split 40/40/20.
		tillN =  .20*NFINAL;
		tillP = .4*PFINAL;		
		tillK = .5*KFINAL;
		tillS = .5*SFINAL;
		
		
		maxN = .25*NFINAL;
		maxP = .4*PFINAL;
		maxS = .5*SFINAL;
		
		seN = .35*NFINAL;
		piN = .2*NFINAL;
		piP = .2*PFINAL;
		piK = .5*KFINAL;
		
		opt1.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt3.setBackground(getResources().getDrawable(R.drawable.selected));
		opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
	
		initRec();
		
		// Complete is sized by the S share using 0.12 and credits 14 percent each to N, P and K:
		// SFINAL 10 gives 41.67 kg and 5.83 of each.
		compS = tillS/0.12;
		compN = compS*0.14;
		compP = compS*0.14;
		compK = compS*0.14;
		
		// apP and mopK come out negative when complete already covers the share. apP is then
		// zeroed so its N is not credited, and mopK is listed below only when above zero.
		apP = (tillP-compP)/.20;
        if(apP<0)
               apP=0;
        apN = .16*apP;
        // With tillP 16, apP is (16 − 5.83) / 0.2 = 50.83 with 8.13 N, so ureaN is (20 − 5.83 −
        // 8.13) / 0.46 = 13.12. mopK is (30 − 5.83) / 0.6 = 40.28. These round to 51, 13 and 40.
        ureaN = (tillN-(compN+apN))/.46;
        if(ureaN<0)
               ureaN=0;
        mopK = (tillK-compK)/0.60;
        
        //copper and zinc
        if(CuFINAL<=0){
        	copperRow.setVisibility(View.GONE);
        	copperSpace.setVisibility(View.GONE);
        	cuText= "";
        	cuL= "";
        }else{
        	copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
        	cuText= "\n\n*4g/L CuS 2-3DBT";
        	cuL= "\nCuS-CooperSulfate";
        }
        
    	if(ZnFINAL<=0)
    	{
    		row6.setVisibility(View.GONE);
    		znText = "";
    	}
    	else{
    		
    		
    			String zSuwi = format2.format(ZnFINAL)+" kgs"+
    		    		"\nP "+format2.format(znPrice/50*ZnFINAL);
    		    znText = textFormat.format(ZnFINAL)+"kg ZnS\n";
    		    row6Label.setText("Zinc Sulfate");
    		    row6Suwi.setText(zSuwi);
    		    row6Total.setText("P "+format2.format(znPrice/50*ZnFINAL));
    		    
    	}

        // compS rounds to 42 in the example.
        compS =  Double.valueOf(format.format(compS));
        apP =  Double.valueOf(format.format(apP));
        ureaN = Double.valueOf(format.format(ureaN));
        mopK =  Double.valueOf(format.format(mopK));
        
        tillText ="8-14 "+dasOrDat+"\n";
        tillRec = "8-14,";
        	if(compS>0){
	        	tillText += textFormat.format(compS)+"kg C\n";
	        	tillRec += textFormat.format(compS)+",C,";
        	}
        	if(apP>0){
	        	tillText += textFormat.format(apP)+"kg AP\n";
	        	tillRec += textFormat.format(apP)+",AP,";
        	}
        	if(ureaN>0){
	        	tillText += textFormat.format(ureaN)+"kg U\n";
	        	tillRec += textFormat.format(ureaN)+",U,";
        	}
        	if(mopK>0){
	        	tillText += textFormat.format(mopK)+"kg MoP\n";
	        	tillRec += textFormat.format(mopK)+",M,";
        	}
        tillText += znText+"\n";
        if(ZnFINAL>0){
        	tillRec += textFormat.format(ZnFINAL)+",Z,";
        }
        tillRec += "=";
        
        compBag = convertToBags(compS);
        apBag = convertToBags(apP);
        ureaBag = convertToBags(ureaN);
        mopBag = convertToBags(mopK);
       //max tillering phase
        compSMax = maxS/.12;
        // The second stage repeats the sizing: 41.67 kg complete, AP (16 − 5.83) / 0.2 = 50.83,
        // and ureaNMax (25 − 5.83 − 8.13) / 0.46 = 23.98, rounded to 24.
        compNMax = compSMax*0.14;
        compPMax = compSMax*0.14;
        compKMax = compSMax*0.14;
        compSMax = Double.valueOf(format.format(compSMax));
        apMax = (maxP-compPMax)/.20;
        if(apMax<0)
        	apMax=0;
        apNMax = .16*apMax;
        ureaNMax = (maxN-(apNMax+compNMax))/.46;
        compSMax = Double.valueOf(format.format(compSMax));
        apMax = Double.valueOf(format.format(apMax));
        apNMax = Double.valueOf(format.format(apNMax));
        ureaNMax = Double.valueOf(format.format(ureaNMax));
        compMaxBag = convertToBags(compSMax);
        ureaMaxBag = convertToBags(ureaNMax);
        apMaxBag = convertToBags(apMax);
        
        maxText =mtD+" "+dasOrDat+"\n";
        maxRec = mtD+",";
        
        	if(compSMax>0){
        		maxText += textFormat.format(compSMax)+"kg C\n";
        		maxRec += textFormat.format(compSMax)+",C,";
        	} 
        	if(apMax>0){
        		maxText += textFormat.format(apMax)+"kg AP\n";
        		maxRec += textFormat.format(apMax)+",AP,";
        	}
        
        if(ureaNMax>0){
        	maxText += textFormat.format(ureaNMax)+"kg U\n";
        	maxRec += textFormat.format(ureaNMax)+",U";
        }
        maxText += "\n";
        maxRec += "=";
        //end max tillering phase
        
       
        	if(hybrid.equals("1")){
        		// The AP's N is credited at this stage only.
        		apPI = piP/.2;
        		// piP 8 gives 40 kg AP, with 6.4 N credited against seN.
        		apNPI = .16*apPI;
        		ureaNSE = (seN-apNPI)/.46;
        		ureaNSE = Double.valueOf(format.format(ureaNSE));
        		
        		SEText=piD+" "+dasOrDat+"\n";
                SERec = piD+",";
        		if(ureaNSE>0){
	    			SEText+=textFormat.format(ureaNSE)+"kg U\n";
	                SERec += textFormat.format(ureaNSE)+",U,";
        		}
        		if(apPI>0){
	    			SEText+=textFormat.format(apPI)+"kg AP\n";
	                SERec += textFormat.format(apPI)+",AP,";
        		}
        		
        	}else{
        		ureaNSE = (seN)/.46;
        		ureaNSE = Double.valueOf(format.format(ureaNSE));
        		
        		SEText=seD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
                SERec = seD+","+textFormat.format(ureaNSE)+",U,";
        	}
        	SERec += "=";
        	ureaSEBag = convertToBags(ureaNSE);
        	
        	if(hybrid.equals("1")){
        		// Hybrid PI urea gets no AP credit: piN 20 gives 43.48, rounded to 43.
        		ureaPI = piN/.46;
        		mopPI = piK/.6;
        		apPI = Double.valueOf(format.format(apPI));
        		mopPI = Double.valueOf(format.format(mopPI));
        		ureaPI = Double.valueOf(format.format(ureaPI));
        		
        		PIText="\n"+hdD+" "+dasOrDat+"\n";
                PIRec = hdD+",";

        		if(ureaPI>0){
	    			PIText+=textFormat.format(ureaPI)+"kg U\n";
	                PIRec += textFormat.format(ureaPI)+",U,";
        		}
        		if(mopPI>0){
	    			PIText+=textFormat.format(mopPI)+"kg MoP";
	                PIRec += textFormat.format(mopPI)+",M,";
        		}
	    	}else{
	    		apPI = piP/.2;
	    		apNPI = .16*apPI;
	    		// Non-hybrid: the same 40 kg AP credit gives ureaPI (20 − 6.4) / 0.46 = 29.57,
	    		// rounded to 30.
	    		ureaPI = (piN-apNPI)/.46;
	    		mopPI = piK/.6;
	    		apPI = Double.valueOf(format.format(apPI));
	    		mopPI = Double.valueOf(format.format(mopPI));
	    		ureaPI = Double.valueOf(format.format(ureaPI));
	    		
	    		PIText="\n"+piD+" "+dasOrDat+"\n";
	            PIRec = piD+",";
	            
	    		if(apPI>0){
	    			PIText+=textFormat.format(apPI)+"kg AP\n";
	                PIRec += textFormat.format(apPI)+",AP,";
	    		}
	    		if(ureaPI>0){
	    			PIText+=textFormat.format(ureaPI)+"kg U\n";
	                PIRec += textFormat.format(ureaPI)+",U,";
	    		}
	    		if(mopPI>0){
	    			PIText+=textFormat.format(mopPI)+"kg MoP";
	                PIRec += textFormat.format(mopPI)+",M,";
	    		}
	    	}
        	PIRec += "=";
	
        	ureaPIBag = convertToBags(ureaPI);
        	mopPIBag = convertToBags(mopPI);
        	apPIBag = convertToBags(apPI);
        	
        // The option code in the record is "3"; farmerTxt is built further down.
        recToServer1 = "REC=" + name+","+brgy+","+mun+","+prov+","+"3|"+tillRec+maxRec+SERec+PIRec+ cuRec;
        
       
        if(compS<=0)
			compS=0;
        if(ureaN<=0)
			ureaN=0;
        if(ureaNMax<=0)
			ureaNMax=0;
        if(ureaNSE<=0)
			ureaNSE = 0;
        if(ureaPI<=0)
			ureaPI=0;
        if(mopK<=0)
			mopK=0;
		if(mopPI<=0)
			mopPI=0;
		if(apP<=0)
			apP=0;
		if(apPI<=0)
			apPI=0;
			
			// Complete is priced with compPrice; both complete stages count in their stage totals
			// and in the complete row.
			compSPrice = compS*(compPrice/50);
			compMaxPrice = compSMax*(compPrice/50);
			ureaNPrice = ureaN*(ureaPrice/50);
			ureaNMaxPrice = ureaNMax*(ureaPrice/50);
			ureaNSEPrice = ureaNSE*(ureaPrice/50);
			ureaPIPrice = ureaPI*(ureaPrice/50);
			mopKPrice = mopK*(mopPrice/50);
			mopPIPrice = mopPI*(mopPrice/50);
			apPPrice = apP*(apPrice/50);
			apMaxPrice = apMax*(apPrice/50);
			apPIPrice = apPI*(apPrice/50);
			
			tillTot = (compSPrice+ureaNPrice+mopKPrice+apPPrice+(znPrice/50*ZnFINAL));
			maxTot = (ureaNMaxPrice+apMaxPrice+compMaxPrice);
			
			if(hybrid.equals("1"))
			{
				seTot = (ureaNSEPrice+apPIPrice);
				piTot = (ureaPIPrice+mopPIPrice);
			}
			else
			{
				seTot = ureaNSEPrice;
				piTot = (ureaPIPrice+apPIPrice+mopPIPrice);
			}
			
			
			
			tillTot = Double.valueOf(format2.format(tillTot));
			maxTot = Double.valueOf(format2.format(maxTot));
			seTot = Double.valueOf(format2.format(seTot));
			piTot = Double.valueOf(format2.format(piTot));
			
			compSPrice = Double.valueOf(format2.format(compSPrice));
			compMaxPrice = Double.valueOf(format2.format(compMaxPrice));
			ureaNPrice = Double.valueOf(format2.format(ureaNPrice));
			ureaNMaxPrice = Double.valueOf(format2.format(ureaNMaxPrice));
			ureaNSEPrice = Double.valueOf(format2.format(ureaNSEPrice));
			ureaPIPrice = Double.valueOf(format2.format(ureaPIPrice));
			mopKPrice = Double.valueOf(format2.format(mopKPrice));
			mopPIPrice = Double.valueOf(format2.format(mopPIPrice));
			apPPrice = Double.valueOf(format2.format(apPPrice));
			apMaxPrice = Double.valueOf(format2.format(apMaxPrice));
			apPIPrice = Double.valueOf(format2.format(apPIPrice));
			
			
			String compSKgs = String.valueOf(compS)+"kgs\n"+String.valueOf(compBag)+" bag(s)\n";
			String compMaxKgs = String.valueOf(compSMax)+"kgs\n"+String.valueOf(compMaxBag)+" bag(s)\n";
			String ureaNKgs = String.valueOf(ureaN)+"kgs\n"+String.valueOf(ureaBag)+" bag(s)\n";
			String ureaNMaxKgs = String.valueOf(ureaNMax)+"kgs\n"+ String.valueOf(ureaMaxBag)+" bag(s)\n";
			String ureaPresKgs = String.valueOf(ureaNSE)+"kgs\n"+String.valueOf(ureaSEBag)+" bag(s)\n";
			String ureaPIKgs = String.valueOf(ureaPI)+"kgs\n"+String.valueOf(ureaPIBag)+" bag(s)\n";
			String mopKKgs = String.valueOf(mopK)+"kgs\n"+String.valueOf(mopBag)+" bag(s)\n";
			String mopPIKgs = String.valueOf(mopPI)+"kgs\n"+String.valueOf(mopPIBag)+" bag(s)\n";
			String apPKgs = String.valueOf(apP)+"kgs\n"+String.valueOf(apBag)+" bag(s)\n";
			String apMaxKgs = String.valueOf(apMax)+"kgs\n"+String.valueOf(apMaxBag)+" bag(s)\n";
			String apPIKgs = String.valueOf(apPI)+"kgs\n"+String.valueOf(apPIBag)+" bag(s)\n";
			
			String compSKgspult = "P "+price.format(compSPrice);
			String compMaxKgspult = "P "+price.format(compMaxPrice);
			String ureaNKgspult = "P "+price.format(ureaNPrice);
			String ureaNMaxKgspult = "P "+price.format(ureaNMaxPrice);
			String ureaPresKgspult = "P "+price.format(ureaNSEPrice);
			String ureaPIKgspult = "P "+price.format(ureaPIPrice);
			String mopKKgspult = "P "+price.format(mopKPrice);
			String mopPIKgspult = "P "+price.format(mopPIPrice);
			String apPKgspult = "P "+price.format(apPPrice);
			String apMaxKgspult = "P "+price.format(apMaxPrice);
			String apPIKgspult = "P "+price.format(apPIPrice);
			
			
			if(compS<=0){
				compSKgspult = "";
				compSPrice = 0;
				compS=0;
				compSKgs = "";
			}
			if(compSMax<=0){
				compMaxKgs = "";
				compMaxKgspult = "";
				compMaxPrice = 0;
				compSMax = 0;
			}
			if(ureaN<=0){
				ureaNKgs = "";
				ureaNKgspult = "";
				ureaNPrice = 0;
				ureaN=0;
			}
			if(ureaNMax<=0){
				ureaNMaxKgs = "";
				ureaNMaxKgspult = "";
				ureaNMaxPrice = 0;
				ureaNMax = 0;
			}
			if(ureaNSE<=0){
				ureaPresKgs = "";
				ureaPresKgspult = "";
				ureaNSEPrice = 0;
				ureaNSE = 0;
			}
			if(ureaPI<=0){
				ureaPIKgs = "";
				ureaPIPrice = 0;
				ureaPI = 0;
				ureaPIKgspult = "";
			}
			if(mopK<=0){
				mopKPrice = 0;
				mopK = 0;
				mopKKgs = "";
				mopKKgspult = "";
			}
			if(mopPI<=0){
				mopPIPrice = 0;
				mopPI = 0;
				mopPIKgs = "";
				mopPIKgspult = "";
			}
			if(apP<=0){
				apPPrice = 0;
				apP = 0;
				apPKgs = "";
				apPKgspult = "";
			}
			if(apMax<=0){
				apMaxPrice = 0;
				apMax = 0;
				apMaxKgs = "";
				apMaxKgspult = "";
			}
			if(apPI<=0){
				apPIKgs = "";
				apPIKgspult = "";
				apPIPrice = 0;
				apPI = 0;
			}
			
			// Grand total of every priced amount plus zinc, rounded once.
			double grandTotalNum = (compSPrice+compMaxPrice+ureaNPrice+ureaNMaxPrice+ureaNSEPrice+ureaPIPrice+
					mopKPrice+mopPIPrice+apPPrice+apMaxPrice+apPIPrice+(znPrice/50*ZnFINAL));
			grandTotalNum = Double.valueOf(format2.format(grandTotalNum));
			double dummyComps = (compSPrice+compMaxPrice);
			dummyComps = Double.valueOf(format2.format(dummyComps));
			double dummyUrea = (ureaNPrice+ureaNMaxPrice+ureaNSEPrice+ureaPIPrice);
			dummyUrea = Double.valueOf(format2.format(dummyUrea));
			double dummyMOP = (mopKPrice+mopPIPrice);
			dummyMOP = Double.valueOf(format2.format(dummyMOP));
			double dummyAP = (apPPrice+apMaxPrice+apPIPrice);
			dummyAP = Double.valueOf(format2.format(dummyAP));
			
			double numcomps = compS+compSMax;
			double numUrea = ureaN+ureaNMax+ureaNSE+ureaPI;
			double numMOP = mopK+mopPI;
			double numAP = apP+apMax+apPI;
			
			// The legend names complete 14-14-14 and the 16-20-0 AP.
			legendTxt =	"\n\nFertilizer Legend\n\n";
			if(numcomps!=0)
				 legendTxt = legendTxt+"C-complete 14-14-14\n";
			if(numUrea!=0)
				legendTxt = legendTxt+"U-Urea 46-0-0\n";
			if(numMOP!=0)
				legendTxt = legendTxt+"MoP-Muriate of Potash 0-0-60\n";
			if(numAP!=0)
				legendTxt = legendTxt+"AP-AmmoPhos 16-20-0\n";
			if(ZnFINAL!=0)
			legendTxt = legendTxt+"ZnS-ZincSulfate\n";
	
			legendTxt = legendTxt+cuL;
			
			farmerTxt = name+"\n"+brgy+", "+mun+", "+prov+"\n"+"Option 3"+
					"\n\n"+tillText+maxText+SEText+PIText+cuText;
					
			
			// As in option 2, hybrids place the late AP in row4Binat.
			if(hybrid.equals("0")){
			row1Label.setText("Complete");
	   		row1Suwi.setText(compSKgs+compSKgspult);
	   		row1MaramiSuwi.setText(compMaxKgs+compMaxKgspult);
	   		row1Total.setText("\n\n"+"P "+price.format(dummyComps));
	   		
	   		row2Label.setText("Urea");
	   		row2Suwi.setText(ureaNKgs+ureaNKgspult);
	   		row2MaramiSuwi.setText(ureaNMaxKgs+ureaNMaxKgspult);
	   		row2Binat.setText(ureaPresKgs+ureaPresKgspult);
	   		row2Lihi.setText(ureaPIKgs+ureaPIKgspult);
	   		row2Total.setText("\n\n"+"P "+price.format((dummyUrea)));
	   		row3Label.setText("Muriate of Potash");
	   		row3Suwi.setText(mopKKgs+mopKKgspult);
	   		row3Lihi.setText(mopPIKgs+mopPIKgspult);
	   		row3Total.setText("\n\n"+"P "+price.format((dummyMOP)));
	   		row4Label.setText("AmmoPhos\n(16-20-0)");
	   		row4Suwi.setText(apPKgs+apPKgspult);
	   		row4MaramiSuwi.setText(apMaxKgs+apMaxKgspult);
	   		row4Lihi.setText(apPIKgs+apPIKgspult);
	   		row4Total.setText("\n\n"+"P "+price.format(dummyAP));
	   		tillTotTv.setText("P "+price.format(tillTot));
	   		maxTotTv.setText("P "+price.format(maxTot));
	   		seTotTv.setText("P "+price.format(seTot));
	   		piTotTv.setText("P "+price.format(piTot));
	   		hdTotTv.setText("Grand Total");
	   		grandTotal.setText("P "+price.format(grandTotalNum));
	   		
			}else{
				row1Label.setText("Complete");
		   		row1Suwi.setText(compSKgs+compSKgspult);
		   		row1MaramiSuwi.setText(compMaxKgs+compMaxKgspult);
		   		row1Total.setText("\n\n"+"P "+price.format(dummyComps));
		   		
		   		row2Label.setText("Urea");
		   		row2Suwi.setText(ureaNKgs+ureaNKgspult);
		   		row2MaramiSuwi.setText(ureaNMaxKgs+ureaNMaxKgspult);
		   		row2Binat.setText(ureaPresKgs+ureaPresKgspult);
		   		row2Lihi.setText(ureaPIKgs+ureaPIKgspult);
		   		row2Total.setText("\n\n"+"P "+price.format((dummyUrea)));
		   		row3Label.setText("Muriate of Potash");
		   		row3Suwi.setText(mopKKgs+mopKKgspult);
		   		row3Lihi.setText(mopPIKgs+mopPIKgspult);
		   		row3Total.setText("\n\n"+"P "+price.format((dummyMOP)));
		   		row4Label.setText("AmmoPhos\n(16-20-0)");
		   		row4Suwi.setText(apPKgs+apPKgspult);
		   		row4MaramiSuwi.setText(apMaxKgs+apMaxKgspult);
		   		row4Binat.setText(apPIKgs+apPIKgspult);
		   		row4Total.setText("\n\n"+"P "+price.format(dummyAP));
		   		tillTotTv.setText("P "+price.format(tillTot));
		   		maxTotTv.setText("P "+price.format(maxTot));
		   		seTotTv.setText("P "+price.format(seTot));
		   		piTotTv.setText("P "+price.format(piTot));
		   		hdTotTv.setText("Grand Total");
		   		grandTotal.setText("P "+price.format(grandTotalNum));
		   		
			}
	}

	/**
	 * Option 4 uses only complete, urea and MoP, plus zinc. No P share is set for later stages, so
	 * all P comes from the complete doses.
	 */
	@SuppressWarnings("unused")
	public void computeOp4(){
		
if (hybrid.equals("1")){
			
			binat.setText("Paglilihi");
			lihi.setText("Pamumulaklak");
			binatDays.setText(piD);
			lihiDays.setText(hdD);
			sapawDays.setText("");
		}else{
			
			binat.setText("Pagbibinat");
			lihi.setText("Paglilihi");
			binatDays.setText(seD);
			lihiDays.setText(piD);
			sapawDays.setText("");
		}
			
		// Shares: P is 80 percent at tillering, N is 20/25/35/20, and K and S are 50/50.
		tillP = PFINAL*0.8;
        tillN = NFINAL*0.2;
        tillS = SFINAL*0.5;
        tillK = KFINAL*0.5;
        maxN = NFINAL*0.25;
        maxS = SFINAL*0.5;
        seN = NFINAL*0.35;
        piN = NFINAL*0.2;
        piK = KFINAL*0.5;
        
        opt1.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
        opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
        opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
        opt3.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
        opt4.setBackground(getResources().getDrawable(R.drawable.selected));
        initRec();
	        //recommendation
        if(tillS<=0){
			// With no S share, complete is sized by the P share instead, and compP then holds the
			// complete weight rather than its P. tillP 32 gives 228.6 kg, carrying 32 N, 32 K and
			// 27.4 S.
			compP=tillP/(0.14); 
			compN=compP*0.14;
			compS=compP*0.12;
			compK=compP*0.14;
			}else{
			// Otherwise complete is sized by S as in option 3: SFINAL 10 gives compS 41.67 with
			// 5.83 each of N, P and K.
			compS=tillS/0.12;
			compN=compS*0.14;
			compP=compS*0.14;
			compK=compS*0.14;
			}
		
		// S-sized example: ureaN is (20 − 5.83) / 0.46 = 30.8 and mopK is (30 − 5.83) / 0.6 =
		// 40.28, rounding to 31 and 40. In the P-sized example, complete's 32 N exceeds tillN 20,
		// so urea is clamped to 0 and the negative MoP is left out.
		ureaN = (tillN-compN)/0.46;
		if(ureaN<0){ureaN=0;}
		mopK = (tillK-compK)/0.6;
		
		if(CuFINAL<=0){ copperRow.setVisibility(View.GONE);copperSpace.setVisibility(View.GONE); cuText=""; cuL="";}else{
			copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
			cuText="\n\n*4g/L CuS 2-3DBT"; cuL="\nCuS-CooperSulfate";}
		if(ZnFINAL<=0){row6.setVisibility(View.GONE); znText="";}else{ 
			String znTxt = format2.format(ZnFINAL)+" kgs"+"\n"+"P "+format2.format((znPrice/50)*ZnFINAL); String znTxt2 = textFormat.format(ZnFINAL)+"kg ZnS\n";znText=znTxt2;row6Label.setText("Zinc Sulfate");row6Suwi.setText(znTxt);row6Total.setText("P "+format2.format((znPrice/50)*ZnFINAL));}
		
		

		compS = Double.valueOf(format.format(compS));
		compP = Double.valueOf(format.format(compP));
		ureaN = Double.valueOf(format.format(ureaN));
		mopK = Double.valueOf(format.format(mopK));
		
		tillText = "8-14 "+dasOrDat+"\n";
		tillRec = "8-14"+","; 
		// The variable holding the complete weight follows the same tillS test here and in the
		// bags, clamps, prices and cells below.
		if(tillS>0){
			if(compS>0){ tillText+=textFormat.format(compS)+"kg C\n";
			tillRec+=textFormat.format(compS)+","+"C"+",";}
		}else{
			if(compP>0){tillText+=textFormat.format(compP)+"kg C\n";
			tillRec+=textFormat.format(compP)+","+"C"+",";}
		}
		if(ureaN>0){tillText+=textFormat.format(ureaN)+"kg U\n";
		tillRec+=textFormat.format(ureaN)+","+"U"+",";}
		if(mopK>0){tillText+=textFormat.format(mopK)+"kg MoP\n";
		tillRec+=textFormat.format(mopK)+","+"M"+",";}
		tillText+=znText+"\n";
		if(ZnFINAL>0){tillRec+=textFormat.format(ZnFINAL)+","+"Z"+",";}
		tillRec+="=";
		
		if(tillS>0){compBag = convertToBags(compS);  }else{compBag = convertToBags(compP);}
		 
		 ureaBag = convertToBags(ureaN);
		 mopBag = convertToBags(mopK);
		 
		 // Second-stage complete is always sized by S, so with SFINAL 0 it is 0 and ureaNMax
		 // becomes maxN / 0.46, which is 54 kg for NFINAL 100.
		 compSMax = maxS/0.12; compNMax = compSMax*0.14; compPMax = compSMax*0.14; compKMax = compSMax*0.14;
		 compSMax = Double.valueOf(format.format(compSMax));
		 
		 ureaNMax = (maxN-compNMax)/0.46; 
		 ureaNMax = Double.valueOf(format.format(ureaNMax));
		 
		 compMaxBag = convertToBags(compSMax); ureaMaxBag = convertToBags(ureaNMax);
		 
		 maxText=mtD+" "+dasOrDat+"\n";
		 maxRec=mtD+","; 
		 // Urea is listed before complete here, and both pairs end with a comma before the "=".
		 if(ureaNMax>0){maxText+= textFormat.format(ureaNMax)+"kg U\n";
		 maxRec+=textFormat.format(ureaNMax)+","+"U"+",";}
		 if(compSMax>0){maxText+= textFormat.format(compSMax)+"kg C\n";
		 maxRec+=textFormat.format(compSMax)+","+"C"+",";}
		 maxRec+="=";
		 maxText+="\n";
			 
		 // SE is urea only in both layouts; the hybrid layout only changes the window to piD.
		 ureaNSE = seN/0.46; 
		 ureaNSE = Double.valueOf(format.format(ureaNSE)); 
		 ureaSEBag = convertToBags(ureaNSE);
		 if(hybrid.equals("1")){
			 SEText=piD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
			 SERec = piD+","+textFormat.format(ureaNSE)+","+"U"+",";}
		 
		 else{SEText=seD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
		 SERec = seD+","+textFormat.format(ureaNSE)+","+"U"+",";}
		 
		 SERec+="=";
		 
		 ureaPI = piN/0.46;
		 mopPI = piK/0.6;
		 mopPI = Double.valueOf(format.format(mopPI));
		 ureaPI = Double.valueOf(format.format(ureaPI));
		 
		 // PI lists urea and MoP in both layouts; hybrids use the hdD window.
		 if(hybrid.equals("1")){
		   PIText="\n"+hdD+" "+dasOrDat+"\n";
		   PIRec=hdD+",";}
		 	
		 else{
			 PIText="\n"+piD+" "+dasOrDat+"\n";
			 PIRec=piD+",";}
		 if(ureaPI>0){PIText+=textFormat.format(ureaPI)+"kg U\n";
		 PIRec+=textFormat.format(ureaPI)+","+"U"+",";}
		 if(mopPI>0){PIText+=textFormat.format(mopPI)+"kg MoP";
		 PIRec+=textFormat.format(mopPI)+","+"M"+",";}
		 PIRec+="=";
		 ureaPIBag = convertToBags(ureaPI);
		 mopPIBag = convertToBags(mopPI);
		 
		 
		 farmerTxt= name+"\n"+brgy+", "+mun+", "+prov+"\nOption 4\n\n"+tillText+maxText+SEText+PIText+cuText;
		 // The option code in the record is "4".
		 recToServer1 = "REC="+name+","+brgy+","+mun+","+prov+",4|"+tillRec+maxRec+SERec+PIRec+cuRec;
		 
		 if(tillS>0){if(compS<=0){compS=0;}}else{if(compP<=0){compP=0;}}
		 if(compSMax<=0){compSMax=0;}
		 if(ureaN<=0){ureaN=0;}
		 if(ureaNMax<=0){ureaNMax=0;}
		 if(ureaNSE<=0){ureaNSE=0;}
		 if(ureaPI<=0){ureaPI=0;}
		 if(mopK<=0){mopK=0;}
		 if(mopPI<=0){mopPI=0;}
			
		 //compute values
		 if(tillS>0){compSPrice = compS * (compPrice/50);}else{compSPrice = compP * (compPrice/50);}
		 compMaxPrice = compSMax * (compPrice/50);
		 ureaNPrice = ureaN * (ureaPrice/50);
		 ureaNMaxPrice = ureaNMax * (ureaPrice/50);
		 ureaNSEPrice = ureaNSE * (ureaPrice/50);
		 ureaPIPrice = ureaPI * (ureaPrice/50);
		 mopKPrice = mopK * (mopPrice/50);
		 mopPIPrice = mopPI * (mopPrice/50);
		 
		tillTot = compSPrice + ureaNPrice + mopKPrice + (znPrice/50)*ZnFINAL; 
		maxTot = compMaxPrice + ureaNMaxPrice; 
		 // Both branches give the same totals, since no P fertilizer is listed after tillering.
		 if(hybrid.equals("1")){seTot = ureaNSEPrice; piTot = ureaPIPrice + mopPIPrice;}
		 else{seTot = ureaNSEPrice; piTot = ureaPIPrice + mopPIPrice;}
			 
		tillTot = Double.valueOf(format2.format(tillTot)); maxTot = Double.valueOf(format2.format(maxTot)); seTot = Double.valueOf(format2.format(seTot)); piTot = Double.valueOf(format2.format(piTot));
		compSPrice = Double.valueOf(format2.format(compSPrice));
		 compMaxPrice = Double.valueOf(format2.format(compMaxPrice));
		 ureaNPrice = Double.valueOf(format2.format(ureaNPrice));
		 ureaNMaxPrice = Double.valueOf(format2.format(ureaNMaxPrice));
		 ureaNSEPrice = Double.valueOf(format2.format(ureaNSEPrice));
		 ureaPIPrice = Double.valueOf(format2.format(ureaPIPrice));
		 mopKPrice = Double.valueOf(format2.format(mopKPrice));
		 mopPIPrice = Double.valueOf(format2.format(mopPIPrice));
		 
		 
		 
		 String tillCompTxt1=""; 
		 if(tillS>0){ tillCompTxt1 = String.valueOf(compS)+"kgs"+"\n"+String.valueOf(compBag)+" bag(s)"+"\n";}
		 else{tillCompTxt1 = String.valueOf(compP)+"kgs"+"\n"+String.valueOf(compBag)+" bag(s)"+"\n";}
		 String maxCompTxt2 = String.valueOf(compSMax)+"kgs"+"\n"+String.valueOf(compMaxBag)+" bag(s)"+"\n";
				 
		 String tillUreaTxt1 = String.valueOf(ureaN)+"kgs"+"\n"+String.valueOf(ureaBag)+" bag(s)"+"\n";
		 String maxUreaTxt2 = String.valueOf(ureaNMax)+"kgs"+"\n"+String.valueOf(ureaMaxBag)+" bag(s)"+"\n";
		 String SEUreaTxt3 = String.valueOf(ureaNSE)+"kgs"+"\n"+String.valueOf(ureaSEBag)+" bag(s)"+"\n";
		 String PIUreaTxt4 = String.valueOf(ureaPI)+"kgs"+"\n"+String.valueOf(ureaPIBag)+" bag(s)"+"\n";
		 
		 String tillMOPTxt1 = String.valueOf(mopK)+"kgs"+"\n"+String.valueOf(mopBag)+" bag(s)"+"\n";
		 String SEMOPTxt3 = String.valueOf(mopPI)+"kgs"+"\n"+String.valueOf(mopPIBag)+" bag(s)"+"\n";
		 
		 
		 String compSPrice1 = "P "+price.format(compSPrice);
		 String compMaxPrice2 = "P "+price.format(compMaxPrice);
		 String ureaNPrice1 = "P "+price.format(ureaNPrice);
		 String ureaNMaxPrice2 = "P "+price.format(ureaNMaxPrice);
		 String ureaNSEPrice3 = "P "+price.format(ureaNSEPrice);
		 String ureaPIPrice4 = "P "+price.format(ureaPIPrice);
		 String mopKPrice1 = "P "+price.format(mopKPrice);
		 String mopPIPrice3 = "P "+price.format(mopPIPrice);
		 
		 if(tillS>0){if(compS<=0){tillCompTxt1 = ""; compSPrice1 = "";compS=0; compSPrice = 0;};}
			else{if(compP<=0){tillCompTxt1 = ""; compSPrice1 = ""; compP=0; compSPrice = 0;}}
		 if(compSMax<=0){ maxCompTxt2 = ""; compMaxPrice2 = "";compSMax=0; compMaxPrice = 0;}
		 if(ureaN<=0){tillUreaTxt1 =""; ureaNPrice1 ="";ureaN=0; ureaNPrice = 0;}
		 if(ureaNMax<=0){maxUreaTxt2 =""; ureaNMaxPrice2="";ureaNMax=0; ureaNMaxPrice = 0;}
		 if(ureaNSE<=0){SEUreaTxt3 =""; ureaNSEPrice3="";ureaNSE=0; ureaNSEPrice = 0;}
		 if(ureaPI<=0){PIUreaTxt4 =""; ureaPIPrice4 ="";ureaPI=0; ureaPIPrice = 0;}
		 if(mopK<=0){tillMOPTxt1 =""; mopKPrice1="";mopK=0; mopKPrice = 0;}
		 if(mopPI<=0){SEMOPTxt3 =""; mopPIPrice3="";mopPI=0; mopPIPrice = 0;}
		 
		 double compTot = compSPrice+compMaxPrice;
		 double ureaTot = ureaNPrice+ureaNMaxPrice+ureaNSEPrice+ureaPIPrice;
		 double mopTot = mopKPrice+mopPIPrice;
		 
		double grandPriceValue = compTot+ureaTot+mopTot+(znPrice/50)*ZnFINAL;
		 double grandPrice = Double.valueOf(format2.format(grandPriceValue));
		 
		 double compTot1 = Double.valueOf(format2.format(compTot));
		 double ureaTot1 = Double.valueOf(format2.format(ureaTot));
		 double mopTot1 = Double.valueOf(format2.format(mopTot));
		 
		 double sumC = compS + compSMax; double sumU = ureaN + ureaNMax + ureaNSE + ureaPI; double sumM = mopK + mopPI;
		 legendTxt = "\n\nFertilizer Legend\n\n";
		 
		 if(sumC!=0){legendTxt+="C-complete 14-14-14\n"; }
		 if(sumU!=0){ legendTxt+= "U-Urea 46-0-0\n";}
		 if(sumM!=0){legendTxt+= "MoP-Muriate of Potash 0-0-60\n";}
		 if(ZnFINAL!=0){legendTxt+= "ZnS-ZincSulfate\n";}
		 
		 legendTxt+= cuL;
		 // Only rows 1 to 3 are filled; row 4 stays as initRec left it.
		 row1Label.setText("Complete");
		 row1Suwi.setText(tillCompTxt1+compSPrice1);
		 row1MaramiSuwi.setText(maxCompTxt2+compMaxPrice2);
		 row1Total.setText("\n\nP "+price.format(compTot1));
		 
		 row2Label.setText("Urea");
		 row2Suwi.setText(tillUreaTxt1+ureaNPrice1);
		 row2MaramiSuwi.setText(maxUreaTxt2+ureaNMaxPrice2);
		 row2Binat.setText(SEUreaTxt3+ureaNSEPrice3);
		 row2Lihi.setText(PIUreaTxt4+ureaPIPrice4);
		 row2Total.setText("\n\nP "+price.format(ureaTot1));
		 
		 row3Label.setText("Muriate of Potash");
		 row3Suwi.setText(tillMOPTxt1+mopKPrice1);
		 row3Lihi.setText(SEMOPTxt3+mopPIPrice3);
		 row3Total.setText("\n\nP "+price.format(mopTot1));
		 
		 tillTotTv.setText("P "+price.format(tillTot));
		 maxTotTv.setText("P "+price.format(maxTot));
		 seTotTv.setText("P "+price.format(seTot));
		 piTotTv.setText("P "+price.format(piTot));
		 
		 hdTotTv.setText("Grand Total");
		 grandTotal.setText("P "+price.format(grandPrice));
	}

public void initRec(){
		
		 // Empties every cell of rows 1 to 5, the row totals and the stage texts, and hides row 5.
		 // Each computeOp calls it first, so cells it does not fill stay blank. row6 keeps its
		 // visibility and total.
		 row1sapaw.setText("");
		 row2sapaw.setText("");
		 row3sapaw.setText("");
		 row4sapaw.setText("");
		 row5sapaw.setText("");
		 farmerTxt="";tillText="";maxText="";SEText="";PIText="";
		 
		 row1Total.setText("");
		 row2Total.setText("");
		 row3Total.setText("");
		 row4Total.setText("");
		 row5Total.setText("");
		
		 row1Label.setText("");
		 row1Suwi.setText("");
		 row1MaramiSuwi.setText("");
		 row1Binat.setText("");
		 row1Lihi.setText("");
		 
		 row2Label.setText("");
		 row2Suwi.setText("");
		 row2MaramiSuwi.setText("");
		 row2Binat.setText("");
		 row2Lihi.setText("");
		 
		 row3Label.setText("");
		 row3Suwi.setText("");
		 row3MaramiSuwi.setText("");
		 row2Binat.setText("");
		 row3Lihi.setText("");
		 
		 row4Label.setText("");
		 row4Suwi.setText("");
		 row4MaramiSuwi.setText("");
		 row4Binat.setText("");
		 row4Lihi.setText("");
		 
		 row5Label.setText("");
		 row5Suwi.setText("");
	 	 row5MaramiSuwi.setText("");
		 row5Binat.setText("");
		 row5Lihi.setText("");
		 
		 row6Label.setText("");
		 row6Suwi.setText("");
		 
		 row5.setVisibility(View.GONE);
		
	}

    public void hideRow(){
        // Collapses the table rows and the change-size row; the views stay bound and can be shown
        // again.
        picRow.setVisibility(View.GONE);
        stageRow.setVisibility(View.GONE);
        daysRow.setVisibility(View.GONE);
        opRow.setVisibility(View.GONE);
        row1.setVisibility(View.GONE);
        row2.setVisibility(View.GONE);
        row3.setVisibility(View.GONE);
        row4.setVisibility(View.GONE);
        row5.setVisibility(View.GONE);
        changSizeRow.setVisibility(View.GONE);
    }

    public void saveViewAsImage(String farm_name){
        // Draws the R.id.rec view into a bitmap of its current size, with a white background set
        // only for the capture and cleared again afterwards. The view must already be laid out,
        // since its width and height size the bitmap.
        final View view = findViewById(R.id.rec);
        view.setBackgroundColor((Color.parseColor("#ffffff")));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        File imagePath = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + "/moet_recommendations");// Creates the output directory on external storage
            // mkdir creates only the last folder, so the external storage root must already exist.
            if (!dir.exists())
                dir.mkdir();
            String path = Environment.getExternalStorageDirectory().toString() + File.separator+"moet_recommendations";
            imagePath = new File(path, farm_name + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            // Writes a JPEG at quality 100; any failure while writing shows "Image saving failed."
            // instead of the location.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            Toast toast= Toast.makeText(getApplicationContext(), "Recommendation Saved!"+"\nLocation: "+path+"/"+farm_name+".jpg", Toast.LENGTH_SHORT);
            toast.show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast error = Toast.makeText(getApplicationContext(), "Image saving failed.", Toast.LENGTH_SHORT);
            error.show();
        }
        view.setBackgroundColor(0);
        // The media scan makes the new file visible to gallery apps.
        MediaScannerConnection.scanFile(this,
                new String[] { imagePath.getAbsolutePath() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) { }
                });
    }

    /**
     * Storage writes count as allowed when WRITE_EXTERNAL_STORAGE is held.
     */
    private boolean canAccessStorage() {
        return (hasPermission("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    private boolean hasPermission(String perm) {
        // Below API 23, permissions are granted at install time, so true is returned; from 23 on,
        // the runtime check decides.
        if (Build.VERSION.SDK_INT>=23) {
            return (PackageManager.PERMISSION_GRANTED==checkSelfPermission(perm));
        }
        return(true);
    }

    private void getAppVersion() {
        try {
            // Reads versionName from the installed package; if the lookup fails, only the trace is
            // printed and the label keeps its layout text.
            version=context.getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            appVersion.setText("MOET App version "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an amount to bags in quarter-bag steps using fixed upper bounds, each inclusive. For
     * example, 40 falls in (31, 44] and gives 0.75, 56 gives 1.0, and 6 or less, including
     * negatives, gives 0. Above 1006 the steps go on every 12.5 kg, so 1500 gives 30.0.
     */
    public double convertToBags(double fert_veg){
        double bags;

        if (fert_veg <= 6){
            bags = 0.0;
        }else if (fert_veg <= 18){
            bags = 0.25;
        }else if (fert_veg <= 31){
            bags = 0.5;
        }else if (fert_veg <= 44){
            bags = 0.75;
        }else if (fert_veg <= 56){
            bags = 1.0;
        }else if (fert_veg <= 68){
            bags = 1.25;
        }else if (fert_veg <= 81){
            bags = 1.5;
        }else if (fert_veg <= 94){
            bags = 1.75;
        }else if (fert_veg <= 106){
            bags = 2.0;
        }else if (fert_veg <= 118){
            bags = 2.25;
        }else if (fert_veg <= 131){
            bags = 2.5;
        }else if (fert_veg <= 144){
            bags = 2.75;
        }else if (fert_veg <= 156){
            bags = 3.0;
        }else if (fert_veg <= 168){
            bags = 3.25;
        }else if (fert_veg <= 181){
            bags = 3.5;
        }else if (fert_veg <= 194){
            bags = 3.75;
        }else if (fert_veg <= 206){
            bags = 4.0;
        }else if (fert_veg <= 218){
            bags = 4.25;
        }else if (fert_veg <= 231){
            bags = 4.5;
        }else if (fert_veg <= 244){
            bags = 4.75;
        }else if (fert_veg <= 256){
            bags = 5.0;
        }else if (fert_veg <= 268){
            bags = 5.25;
        }else if (fert_veg <= 281){
            bags = 5.5;
        }else if (fert_veg <= 294){
            bags = 5.75;
        }else if (fert_veg <= 306){
            bags = 6.0;
        }else if (fert_veg <= 318){
            bags = 6.25;
        }else if (fert_veg <= 331){
            bags = 6.5;
        }else if (fert_veg <= 344){
            bags = 6.75;
        }else if (fert_veg <= 356){
            bags = 7.0;
        }else if (fert_veg <= 368){
            bags = 7.25;
        }else if (fert_veg <= 381){
            bags = 7.5;
        }else if (fert_veg <= 394){
            bags = 7.75;
        }else if (fert_veg <= 406){
            bags = 8.0;
        }else if (fert_veg <= 418){
            bags = 8.25;
        }else if (fert_veg <= 431){
            bags = 8.5;
        }else if (fert_veg <= 444){
            bags = 8.75;
        }else if (fert_veg <= 456){
            bags = 9.0;
        }else if (fert_veg <= 468){
            bags = 9.25;
        }else if (fert_veg <= 481){
            bags = 9.5;
        }else if (fert_veg <= 494){
            bags = 9.75;
        }else if (fert_veg <= 506){
            bags = 10.0;
        }else if (fert_veg <= 518){
            bags = 10.25;
        }else if (fert_veg <= 531){
            bags = 10.5;
        }else if (fert_veg <= 544){
            bags = 10.75;
        }else if (fert_veg <= 556){
            bags = 11.0;
        }else if (fert_veg <= 568){
            bags = 11.25;
        }else if (fert_veg <= 581){
            bags = 11.5;
        }else if (fert_veg <= 594){
            bags = 11.75;
        }else if (fert_veg <= 606){
            bags = 12.0;
        }else if (fert_veg <= 618){
            bags = 12.25;
        }else if (fert_veg <= 631){
            bags = 12.5;
        }else if (fert_veg <= 644){
            bags = 12.75;
        }else if (fert_veg <= 656){
            bags = 13.0;
        }else if (fert_veg <= 668){
            bags = 13.25;
        }else if (fert_veg <= 681){
            bags = 13.5;
        }else if (fert_veg <= 694){
            bags = 13.75;
        }else if (fert_veg <= 706){
            bags = 14.0;
        }else if (fert_veg <= 718){
            bags = 14.25;
        }else if (fert_veg <= 731){
            bags = 14.5;
        }else if (fert_veg <= 744){
            bags = 14.75;
        }else if (fert_veg <= 756){
            bags = 15.0;
        }else if (fert_veg <= 768){
            bags = 15.25;
        }else if (fert_veg <= 781){
            bags = 15.5;
        }else if (fert_veg <= 794){
            bags = 15.75;
        }else if (fert_veg <= 806){
            bags = 16.0;
        }else if (fert_veg <= 818){
            bags = 16.25;
        }else if (fert_veg <= 831){
            bags = 16.5;
        }else if (fert_veg <= 844){
            bags = 16.75;
        }else if (fert_veg <= 856){
            bags = 17.0;
        }else if (fert_veg <= 868){
            bags = 17.25;
        }else if (fert_veg <= 881){
            bags = 17.5;
        }else if (fert_veg <= 894){
            bags = 17.75;
        }else if (fert_veg <= 906){
            bags = 18.0;
        }else if (fert_veg <= 918){
            bags = 18.25;
        }else if (fert_veg <= 931){
            bags = 18.5;
        }else if (fert_veg <= 944){
            bags = 18.75;
        }else if (fert_veg <= 956){
            bags = 19.0;
        }else if (fert_veg <= 968){
            bags = 19.25;
        }else if (fert_veg <= 981){
            bags = 19.5;
        }else if (fert_veg <= 994){
            bags = 19.75;
        }else if (fert_veg <= 1006){
            bags = 20.0;
        }else if (fert_veg >= 118){
            bags = Math.ceil((fert_veg - 6) / 12.5) * 0.25;
        }else{ bags = 0.0;}

        return bags;
    }

    public double getCuAdjust(double cuMsg) {
        double str;
        // Takes the percentage ratio from processRecomendation: Cu 40 with comp 100 gives 40 and a
        // rate of 4, while anything above 52 gives 0.
        if (cuMsg <= 52.0) {
            str = 4;
        } else {
            str = 0;
        }
        return str;
    }

    public double getZnAdjust(double znMsg) {
        double str;
        // Bands: 11 or less gives 40, then 27, 15, 12, 10 and 7 up to 79, and 0 above that. Zn 20
        // with comp 100 gives 27, which becomes 54 on 2 ha.
        if (znMsg <= 11) {
            str = 40;
        }
        else if (znMsg <= 24) {
            str = 27;
        }
        else if (znMsg <= 38) {
            str = 15;
        }
        else if (znMsg <= 51) {
            str = 12;
        }
        else if (znMsg <= 65) {
            str = 10;
        }
        else if (znMsg <= 79) {
            str = 7;
        }
        else {
            str = 0;
        }
        return str;
    }
}
