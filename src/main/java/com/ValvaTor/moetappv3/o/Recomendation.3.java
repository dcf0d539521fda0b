package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;

public class Recomendation extends Activity {
    //initialize db variable*************************************************************************
    String varNextCode = null;
    String varPrevCode = null;
    String cropEstablishment = null;
    String plantMonth = null;
    String name = null, brgy = null, mun = null, prov = null, lat = null, longg = null, dasOrDat = null, matS = null;
    String mtD = null, piD = null, hdD = null, seD = null, strawIncVal = null, month = null;
    TextView personalInfo, personalInfo2, recRate, insRate, message, binatDays, sapawDays, lihiDays, suwiDays, pinakaSuwiDays, days;
    Button changeSize, sendToFarmer;
    /**
     * farmSize starts at 1 hectare, which is the size the unadjusted rates describe.
     */
    double ModeOfCropValue, targetYldShow, farmSize = 1;
    int aveWeight, yieldPrev, farmerID, farmID, insID, rateID;
    double NRaw, PRaw, KRaw, SRaw, NFINAL, PFINAL, KFINAL, SFINAL, Nins, Pins, Kins, Sins, tillN, tillP, tillK, tillS,
            maxN, maxS, seN, seP, piN, piK;

    //Conversion to NOPT's required variables*********************************************************
    double comp, N, P, K, S, Cu, Zn;

    //plantMonthVal
    double plantMonthVal;
    final Context context = this;

    //for database saving and duplicate checking
    int isSaved = 0;
    /**
     * DecimalFormat rounds HALF_EVEN by default, so "#" turns 2.5 into "2" and 3.5 into "4".
     */
    DecimalFormat format = new DecimalFormat("#", symbols);
    DecimalFormat newFormat1 = new DecimalFormat("#.#", symbols);
    DecimalFormat format2 = new DecimalFormat("#.##", symbols);

    String output1 = null;
    String output3 = null;
    String output4 = null;
    String legendTxt = null;
    String farmerNum = null;
    String farmerTxt = null;
    String selectedOpt = null;

    //Conversion from tillers to weight
    public void tillerToWeight() {
        comp = comp * 1.448;
        N = N * 1.105;
        P = P * 1.35;
        K = K * 1.328;
        S = S * 1.382;
        Cu = Cu * 1.3;
        Zn = Zn * 1.3;
    }

    public void convertToNOPT() {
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
        // For each nutrient the larger of the two season-specific estimates is kept. For example,
        // Wet Season N=100 gives nEst1≈141.13 and nEst2≈113.68, so N becomes 141.13. Any
        // plantMonth other than "Wet Season" uses the second coefficient set, and a null
        // plantMonth throws.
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

   public void setPlantMonthVal() {
        // Wet Season gives 0.9, and every other value gives 1.
        if (plantMonth.equals("Wet Season"))
            plantMonthVal = 0.9;
        else
            plantMonthVal = 1;
    }

    /**
     * Each value is rounded by formatting it and parsing it back, INS to two decimals and FINAL to
     * one. Double.valueOf only parses a '.' decimal separator, so the formats' symbols must
     * produce one.
     */
    public void roundOffINS() {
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
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(selectedOpt);
        alertDialog.setMessage("Is this the recommendation you selected?");
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendToFarmer();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    //for checking duplicate recommendation in the database
    public void checkDBforDuplication() {
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        farmerID = dbHelper.checkFarmer(name, brgy, mun, prov, farmerNum);
        farmID = dbHelper.checkFarm(farmerID, lat, longg, varNextCode, varPrevCode, String.valueOf(yieldPrev),
                String.valueOf(aveWeight), strawIncVal, "0", month, cropEstablishment);
        insID = dbHelper.checkINS(farmID, Nins, Pins, Kins, Sins);
        // Rates are rounded to whole numbers before lookup, while INS values are passed as they
        // stand.
        rateID = dbHelper.checkRate(farmID, Double.valueOf(format.format(NRaw)),
                Double.valueOf(format.format(PRaw))
                , Double.valueOf(format.format(KRaw)), Double.valueOf(format.format(SRaw)));
        // The recommendation counts as saved only when both the INS row and the rate row are
        // found.
        if (insID != 0 && rateID != 0)
            isSaved = 1;
        dbHelper.close();
    }

    public void saveJPG(String filenameDefault) {
        // The database lookup runs only while the recommendation is still marked unsaved.
        if (isSaved == 0) {
            checkDBforDuplication();
        }
        //Confirmation before saving
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("SAVE RECOMMENDATION");
        alertDialog.setMessage("Save " + selectedOpt + "\nFilename:");
        //Set input
        final EditText fileName = new EditText(context);
        // An empty default produces a filename of the form name-selectedOpt. A non-empty default
        // is the name from a declined overwrite, which is offered again.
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
                // An empty name only shows a toast, and the dialog still closes, so the user must
                // start the save again.
                if (temp.equals("")) {
                    Toast.makeText(getApplicationContext(), "Input filename.", Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(Environment.getExternalStorageDirectory() + File.separator + "moet_recommendations" + File.separator +
                            temp + ".jpg");
                    String root = Environment.getExternalStorageDirectory().toString() + File.separator + "moet_recommendations" + File.separator + temp;
                    // An existing file is never overwritten without the confirmation dialog.
                    if (file.exists()) {
                        fileNameAlert(temp);
                    } else {
                        saveViewAsImage(temp);
                    }
                }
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
                // Declining the overwrite reopens the filename dialog with the same name, so the
                // user can edit it.
                saveJPG(fN);
            }
        });
        alertDialog.show();
    }

    public void sendToFarmer() {
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        // The number is read again from the database, which replaces any farmerNum set earlier.
        farmerNum = dbHelper.getFarmerNum("1");
        dbHelper.close();
        try {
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
        input.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //Hide Keyboard
        alertDialog.setView(input);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Cancelling by tapping outside is disabled, so one of the two buttons always runs and
        // hides the keyboard.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String temp = input.getEditableText().toString();
                DbHelper dbHelper = new DbHelper(getApplicationContext());
                // This check must stay ahead of the regex branch, because the regex also accepts
                // "" and ".", and Double.valueOf(".") throws NumberFormatException. Empty input
                // resets the size to 1 and saves it, but the displayed rates are not recomputed.
                if (temp.equals("") || temp.equals(".")) {
                    farmSize = 1;
                    if (farmSize == 1) {
                        message.setText("This total fertilizer computation is for a hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                    } else
                        message.setText("This total fertilizer computation is for " + farmSize + " hectare rice field. To adjust the computation to your actual farm size, press adjust size");
                    dbHelper.saveFarmSize(farmSize);
                } else if (!temp.matches("^[0-9]*\\.?[0-9]*$")) {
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
                    dbHelper.saveFarmSize(farmSize);
                    // processRecomendation runs first because computeRate reads the FINAL values
                    // it produces.
                    processRecomendation();
                    computeRate();
                    personalInfo.setText(output1);
                    personalInfo2.setText(output3 + output4);
                    insRate.setText("INS rate: " + Nins + " - " + Pins + " - " + Kins + " - " + Sins);
                    if (farmSize == 1)
                        recRate.setText("Recommended Rate: " + NRaw + " - " + PRaw + " - " + KRaw + " - " + SRaw);
                    else
                        recRate.setText("Recommended Rate: " + NRaw + " - " + PRaw + " - " + KRaw + " - " + SRaw + "\n" + "Adjusted for " + farmSize + "ha.: " +
                                NFINAL + " - " + PFINAL + " - " + KFINAL + " - " + SFINAL);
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
        if (isSaved == 0) {
            alertDialog.setMessage("Recommendation not yet saved.\n(Tap save and generate image copy to save recommendation.)");
        } else
            alertDialog.setMessage("Application will redirect you to main menu.");
        alertDialog.setPositiveButton("Exit to Main Menu", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DbHelper dbHelper = new DbHelper(getApplicationContext());
                dbHelper.resetMessage(0);
                // insRate is passed only because main needs a View argument.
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
        // The activity is finished before the menu is started, so returning from the menu does not
        // come back here.
        finish();
        DbHelper dbHelper = new DbHelper(getApplicationContext());
        dbHelper.resetMessage(0);
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    //change Optimal DAS or DAT based on MoAC
    public void daysOrDat() {
        DbHelper dbHelper = new DbHelper(this.getApplicationContext());
        matS = dbHelper.getMaturity(varNextCode);
        // matS must be a whole number, or parseInt throws NumberFormatException.
        int mat = Integer.parseInt(matS);
        String pass = null;
        // This is an exact double comparison, so only a ModeOfCropValue of exactly 0.8 takes the
        // DAS path. Each window is the computed day ±3, and the (int) casts truncate. For example,
        // mat=110 gives t=45, pini=26 ("23-29"), lihi=45 ("42-48"), binat=35 ("32-38") and
        // sapaw=65 ("62-68").
        if (ModeOfCropValue == 0.8) {
            dasOrDat = "DAS";
            pass = "\nDays After Sowing";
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
            // With mat=110 this gives ngt=124, kaldero=38 and lihi=45 ("42-48"). It also gives
            // pini=(int)(0.4*35+10)=24 ("21-27"), binat=34 ("31-37") and sapaw=58 ("55-61").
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
        suwiDays.setText("8-14");
        pinakaSuwiDays.setText(mtD);
        binatDays.setText(seD);
        lihiDays.setText(piD);
        sapawDays.setText(hdD);
    }

    /**
     * This splits each adjusted total into timed portions. The N shares 0.15+0.25+0.35+0.25, the P
     * shares 0.8+0.2 and the S shares 0.5+0.5 each sum to the full amount. It must run after the
     * FINAL values are set.
     */
    public void computeRate() {
        tillN = 0.15 * NFINAL;
        tillP = 0.8 * PFINAL;
        tillS = 0.5 * SFINAL;
        maxN = 0.25 * NFINAL;
        maxS = 0.5 * SFINAL;
        seN = 0.35 * NFINAL;
        seP = 0.2 * PFINAL;
        piN = 0.25 * NFINAL;
        // Only K's split depends on the season: Wet Season uses 0.4/0.6 and any other value uses
        // 0.5/0.5.
        if (plantMonth.equals("Wet Season")) {
            tillK = 0.4 * KFINAL;
            piK = 0.6 * KFINAL;
        } else {
            tillK = 0.5 * KFINAL;
            piK = 0.5 * KFINAL;
        }
    }
}
