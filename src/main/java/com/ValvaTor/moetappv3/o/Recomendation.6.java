package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

public class Recomendation extends Activity {
    TextView hdTotTv, seTotTv, tillTotTv, maxTotTv, piTotTv, grandTotal;
	TextView binat, binatDays, lihi, lihiDays, sapawDays;
	TableRow copperRow, copperSpace;
	TextView copperTxt;
	TextView row1Label, row1Suwi, row1MaramiSuwi, row1Binat, row1Lihi, row1Total;
	TextView row2Label, row2Suwi, row2Lihi, row2Total;
	TextView row3Label, row3Suwi, row3MaramiSuwi, row3Total;
	TextView row4Label, row4Suwi, row4MaramiSuwi, row4Binat, row4Lihi, row4Total;
	TableRow row6;
	TextView row6Label, row6Suwi, row6Total;
	Button opt1, opt2, opt2a, opt3, opt4;
	
	
	double seTot, piTot, tillTot, maxTot;

	String name = null;
	String brgy = null;
	String mun = null;
	String prov = null;
	String dasOrDat = null;
	String mtD = null;
	String piD = null;
	String hdD = null;
	String seD = null;
	String tillText = null;
	String maxText = null;
	String SEText = null;
	String PIText = null;
	String cuText = null;
	String znText = null;
	String cuL = null;

	DecimalFormat format = new DecimalFormat("#", symbols);
	DecimalFormat format2 = new DecimalFormat("#.##", symbols);
	DecimalFormat price = new DecimalFormat("#,###,###.##", symbols);
	DecimalFormat textFormat = new DecimalFormat();	
	
	String legendTxt = null;
	String farmerTxt = null;
	String hybrid = null;
	String recToServer1 = null;

	double maxN, maxP, maxS;
	double asS, asSPrice, asN, apP, apN;
	double maxasS, maxasSPrice, maxasN, apMax, apNMax, apMaxPrice;
	double ureaN, piN;
	double ureaPrice, ureaPI, ureaNMax, ureaNMaxPrice, ureaNPrice;
	double tillP, tillN, tillK, tillS;
	double ureaNSE, ureaNSEPrice;
	double seN;
	double asBag, apBag, ureaBag;
	double asMaxBag, ureaMaxBag, apMaxBag;
	double ureaSEBag;
	double ureaPIBag, apPIBag;
	double piP, piK;
	
	double ureaPIPrice, mopPrice, mopKPrice;
	
	double NFINAL, PFINAL, KFINAL, SFINAL, CuFINAL, ZnFINAL;
	double asPrice, ap1846Price, znPrice;
	
	String tillRec = null;
	String maxRec = null;
	String SERec = null;
	String PIRec = null;
	String cuRec = null;
	
	double mopK, mopBag, mopPI, mopPIPrice, mopPIBag, apPI, apPPrice, apPIPrice, apNPI;

	
	// Computes fertilizer amounts, bags and prices for option 2a and fills the result table and texts.
	public void computeOp2a() {
		// hybrid must be non-null. "1" relabels the two later columns so they show the PI and
		// heading days instead of the SE and PI days.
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
		
		// Stage shares of each nutrient total: N is 20+25+35+20 = 100%, P is 40+40+20 = 100%, K is
		// 50+50 and S is 50+50. Keep each nutrient summing to 1 when changing a share.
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
		
		// Marks option 2a as the selected button and resets the other four.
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
			// Without copper, the row, its spacer, the footnote and the legend entry are all
			// dropped.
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
			// The Zn cell and its price both use znPrice per 50 kg bag, taken per kg times ZnFINAL
			// kg.
			znText = textFormat.format(ZnFINAL) + "kg ZnS\n";
			row6Label.setText("Zinc Sulfate");
			row6Suwi.setText(temp);
			row6Total.setText("P " + format2.format((znPrice/50)*ZnFINAL));
		}
			
		
		// Amounts are rounded to whole kg before the text, bags and prices are built, so all three
		// agree. The Double.valueOf round trip needs the symbols to produce '.' as the decimal
		// separator and no grouping.
		asS = Double.valueOf(format.format(asS));
		apP = Double.valueOf(format.format(apP));
		ureaN = Double.valueOf(format.format(ureaN));
		mopK = Double.valueOf(format.format(mopK));
		
		
		// The Rec strings are comma-separated value/code pairs. Each stage segment ends with '='.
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
			tillRec = tillRec + textFormat.format(mopK) + ",M";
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
		// The urea line is added to the top dressing text whatever its amount.
		maxText = maxText + textFormat.format(ureaNMax) + "kg U\n\n";
		maxRec = maxRec + textFormat.format(ureaNMax) + ",U=";	
				
		//************************************************************************************
		//SE Application
		if (hybrid.equals("1")) {
			apPI = piP/.46;
			apPI = Double.valueOf(format.format(apPI));
			apNPI = apPI * .18;
			
			ureaNSE = (seN - apNPI)/.46;
			ureaNSE = Double.valueOf(format.format(ureaNSE));
			
			SEText = piD + dasOrDat + "\n"
					 + textFormat.format(ureaNSE) + "kg U" + "\n";
			SERec = piD + "," + textFormat.format(ureaNSE) + ",U,";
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
			apPI = piP/.46;
			apPI = Double.valueOf(format.format(apPI));
			apNPI = apPI * .18;
			apPIBag = convertToBags(apPI);
		
		
			//MUriate of Potash
			mopPI = piK/.60;
			mopPI = Double.valueOf(format.format(mopPI));
			
			// Hybrid: this step is dated by the heading days and lists only urea and MoP. The AP
			// is already listed under the earlier step.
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
		// AP's N is subtracted so that urea supplies only the remainder of the 20% PI share of N.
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
		
		// The server record is "REC=name,brgy,mun,prov,2a|" followed by the stage segments in
		// application order.
		recToServer1 = "REC=" + name + "," + brgy + "," + mun + "," + prov + ","+"2a"+"|" + tillRec + maxRec + SERec + PIRec + cuRec;
		
		
		// Negative amounts are zeroed here, before pricing, so they cannot reduce any stage or
		// grand total.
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
		
		// Prices are per 50 kg bag, so each is divided by 50 for a per-kg cost. A bag price of
		// 1500 gives 30 per kg, and 5 kg costs 150.
		ureaNPrice = ureaN * (ureaPrice/50);
		ureaNMaxPrice = ureaNMax * (ureaPrice/50);
		ureaNSEPrice = ureaNSE * (ureaPrice/50);
		ureaPIPrice = ureaPI * (ureaPrice/50);
		mopKPrice = mopK * (mopPrice/50);
		mopPIPrice = mopPI * (mopPrice/50);
		asSPrice = asS * (asPrice/50);
		maxasSPrice = maxasS * (asPrice/50);
		apPPrice = apP * (ap1846Price/50);
		apMaxPrice = apMax * (ap1846Price/50);
		apPIPrice = apPI * (ap1846Price/50);
		
		// tillTot includes the zinc cost. The hybrid and non-hybrid splits differ only in which
		// stage pays for the PI-share AP.
		tillTot = asSPrice + ureaNPrice + mopKPrice + apPPrice + (znPrice/50)*ZnFINAL;
		maxTot = ureaNMaxPrice + maxasSPrice + apMaxPrice;
		if (hybrid.equals("1")) {
			seTot = ureaNSEPrice + apPIPrice;
			piTot = ureaPIPrice + mopPIPrice;
		}else {
			seTot = ureaNSEPrice;	
			piTot = ureaPIPrice + apPIPrice + mopPIPrice;	
		}
		
		// Totals and line prices are rounded to 2 decimals through the same text round trip as the
		// kg amounts.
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
		
		// A zero amount blanks both its kg cell and its price cell, so the table shows nothing
		// rather than "0.0kgs".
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
		
		// The grand total is rounded from the unrounded per-fertilizer sums. It can differ by a
		// cent from the sum of the rounded row totals shown.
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
		// A fertilizer appears in the legend only if any stage uses it. This relies on the earlier
		// zeroing of negative amounts.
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
			legendTxt = legendTxt + "AP-AmmoPhos 18-46-0" + "\n";
		}
		if (ZnFINAL!=0) {
			legendTxt = legendTxt + "ZnS-ZincSulfate" + "\n";
		}
		legendTxt = legendTxt + cuL;

		
		// The two layouts differ only in where the PI-share AP is shown: the PI column for
		// non-hybrid, the earlier column for hybrid.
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
}
