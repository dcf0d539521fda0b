package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

/**
 * Shows a fertilizer recommendation split into application stages with kilograms, bags and costs.
 * It also builds the text and server strings to save it.
 */
public class Recomendation extends Activity {

	//Final nutrient requirements
	double NFINAL, PFINAL, KFINAL, SFINAL, ZnFINAL, CuFINAL;
	
	//Fertilizer prices per bag
	double ureaPrice, mopPrice, asPrice, spPrice, znPrice;
	
	//Fertilizer amounts, bags and costs
	double ureaN, ureaNMax, ureaNSE, ureaPI;
	double ureaBag, ureaMaxBag, ureaSEBag, ureaPIBag;
	double ureaNPrice, ureaNMaxPrice, ureaNSEPrice, ureaPIPrice;
	double mopK, mopPI;
	double mopBag, mopPIBag;
	double mopKPrice, mopPIPrice;
	double asS, asN, maxasS, maxasN;
	double asBag, asMaxBag;
	double asSPrice, maxasSPrice;
	double spP, soloPhosPI;
	double spBag, soloPhosPIBag;
	double spPPrice, soloPhosPIPrice;

	//owner info
	String name=null, brgy=null, mun=null, prov=null;
	
	//conditions
	String dasOrDat = null;
	
	//Dates
	String mtD=null, piD=null, hdD=null, seD=null;
	
	//Fertilizer results for recommendation 1
	//Tillering
	TextView tillTotTv;
	double tillN, tillP, tillK, tillS, tillTot;
	String tillText = null;
	
	//Max Tillering
	TextView maxTotTv;
	double maxN, maxS, maxTot;
	String maxText = null;
	
	//SE
	TextView seTotTv;
	double seN, seTot;
	String SEText = null;
	
	//PI
	TextView piTotTv;
	double piN, piP, piK, piTot;
	String PIText = null;
	
	//Copper(Cu) and Zinc(Zn)
	String cuText = null, znText = null;
	TextView copperTxt;
	TableRow copperRow, row6, copperSpace;
	
	//Number formatter
	DecimalFormat format = new DecimalFormat("#", symbols);
	DecimalFormat format2 = new DecimalFormat("#.##", symbols);
	DecimalFormat price = new DecimalFormat("#,###,###.##", symbols);
	DecimalFormat textFormat = new DecimalFormat();
	
	//Result table
	TextView row1Label, row1Suwi, row1MaramiSuwi, row1Binat, row1Lihi, row1Total;
	TextView row2Label, row2Suwi, row2Lihi, row2Total;
	TextView row3Label, row3Suwi, row3MaramiSuwi, row3Total;
	TextView row4Label, row4Suwi, row4Binat, row4Lihi, row4Total;
	TextView row6Label, row6Suwi, row6Total;
	TextView hdTotTv;
	TextView grandTotal;
	
	//Hybrid?
	String hybrid = null;
	
	//Legend && Header Labels
	TextView binatDays, lihiDays, binat, lihi, sapawDays;
	String legendTxt = null;
	
	String farmerTxt = null, selectedOpt = null;
	
	Button opt1, opt2, opt2a, opt3, opt4;
	
	String recToServer1 = null;
	
	String tillRec = null;
	String maxRec = null;
	String SERec = null;
	String PIRec = null;
	String cuRec = null;
	
	String cuL = null;
	
	
	/////////////////////////////////////////////////////// OPTION 1 /////////////////////////////////////////////
	
	public void computeOp1(){
		
		// Builds option 1: per-stage amounts, the farmer text, the server string and the cost
		// table. The final requirements, prices, dates, dasOrDat and hybrid ("0" or "1", non-null)
		// must be set first.
		selectedOpt = "Option 1";
		
		// For hybrid, the two later columns show PI and heading days instead of SE and PI. The SE
		// and PI stages below shift their dates and SoloPhos to match.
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
		
		// Option 1 split of the final requirements across stages: N 20/25/35/20%, P 80/20%
		// (tillering and PI), K 50/50% (tillering and PI), S 50/50% (tillering and max tillering).
		// Each nutrient's shares add to 100%.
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
		
		// Only the chosen option's button is highlighted.
		opt1.setBackground(getResources().getDrawable(R.drawable.selected));
		opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt3.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		
		initRec();
		
		asS = tillS/0.24;
		// AmmoSul is 24% S and 21% N, so it is sized to meet the tillering sulfur need. The
		// nitrogen it brings is then credited before urea. For example, tillS = 12 gives asS = 50
		// kg and asN = 10.5 kg.
		asN = asS*0.21;
		
		// Urea is 46% N and only covers the nitrogen AmmoSul leaves. For example, tillN = 24 and
		// asN = 10.5 give 13.5 / 0.46 ≈ 29.3 kg. The result goes negative when AmmoSul already
		// exceeds the share.
		ureaN = (tillN-(asN))/0.46;
		
		spP = tillP/0.18;
		
		mopK = tillK/0.6;
		
		//Cu
		if(CuFINAL<=0){
			// With no copper need, the row is hidden and the strings are emptied, so the farmer
			// text and server string gain nothing.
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
			// Zinc cost uses the same 50 kg bag pricing as the other fertilizers.
			String znResult = format2.format(ZnFINAL)+" kgs\nP "+format2.format((znPrice/50.0)*ZnFINAL);
			
			znText = textFormat.format(ZnFINAL)+"kg ZnS\n";
		
			row6Label.setText("Zinc Sulfate");
			row6Suwi.setText(znResult);
			row6Total.setText("P "+format2.format((znPrice/50.0)*ZnFINAL));
		}
		
		
		
		
		//##################### Tillering ####################
		
		asS = Double.valueOf(format.format(asS));
		// Amounts are rounded to whole kilograms before bags, texts and prices use them, so all
		// three agree. Double.valueOf only reads a '.' separator, so these formats must not emit
		// grouping or comma decimals.
		ureaN = Double.valueOf(format.format(ureaN));
		spP = Double.valueOf(format.format(spP));
		mopK = Double.valueOf(format.format(mopK));
		
		//Recommendation - prescription
		tillText = "8-14 "+dasOrDat+"\n";
		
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
			// Zinc goes into the server string only when some is required.
			tillRec += ZnFINAL+",Z,";
		}
		// "=" closes each stage so stages stay separable in the server string.
		tillRec += "=";
		//Bags
		asBag = convertToBags(asS);
		ureaBag = convertToBags(ureaN);
		spBag = convertToBags(spP);
		mopBag = convertToBags(mopK);
		
		
		//################### Max Tillering ##################
		
		maxasS = maxS/0.24;
		maxasN = asS*0.21;
		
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
		
		maxText += textFormat.format(ureaNMax) + "kg U\n\n";
		maxRec += textFormat.format(ureaNMax)+",U=";
		
		//Bags
		asMaxBag = convertToBags(maxasS);
		ureaMaxBag = convertToBags(ureaNMax);
		
		//######################## SE ############################
		
		//Nitrogen
		ureaNSE = seN/0.46;
		
		ureaNSE = Double.valueOf(format.format(ureaNSE));
		
		//Recommendation - prescription
		ureaSEBag = convertToBags(ureaNSE);
		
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
		// SoloPhos is 18% P and MoP is 60% K. For example, piP = 9 gives 50 kg SP.
		soloPhosPI = piP/0.18;
		
		ureaPI = Double.valueOf(format.format(ureaPI));
		soloPhosPI = Double.valueOf(format.format(soloPhosPI));
				
		ureaPIBag = convertToBags(ureaPI);
		soloPhosPIBag = convertToBags(soloPhosPI);
		
		mopPI = piK/0.6;
		
		mopPI = Double.valueOf(format.format(mopPI));
		
		mopPIBag = convertToBags(mopPI);
		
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
		
		// Server format: owner fields and the option number, then '|', then stages in order
		// tillering, max tillering, SE, PI. Each stage is "day,qty,code,...=" with codes U, AS,
		// SP, M and Z, followed by the copper entry if any.
		recToServer1 = "REC="+name+","+brgy+","+mun+","+prov+",1|"+tillRec+maxRec+SERec+PIRec+cuRec;
		
		// Negative amounts (from AmmoSul nitrogen surplus or negative inputs) are floored to zero
		// before pricing, so no stage cost goes below zero.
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
		
		// Prices are per 50 kg bag, so cost = kg × price/50. For example, 29 kg at 1500 per bag
		// gives 29 × 30 = 870.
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
		
		// Zinc is applied only at tillering, so its cost is counted in this stage total and in the
		// grand total, but in no fertilizer row.
		tillTot = ureaNPrice+ mopKPrice+ asSPrice+ spPPrice + (znPrice/50)*ZnFINAL;
		maxTot = ureaNMaxPrice+ maxasSPrice;
		
		// For hybrid, SoloPhos is priced with the SE stage instead of PI, matching where its text
		// goes.
		if(hybrid.equals("1")){
			seTot = ureaNSEPrice+ soloPhosPIPrice;
			piTot = ureaPIPrice + mopPIPrice;
		}else{
			seTot = ureaNSEPrice;
			piTot = ureaPIPrice + soloPhosPIPrice + mopPIPrice;
		}
		
		// Totals and per-cell costs are rounded to two decimals for display.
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
		// Each cell shows kilograms, bags, then cost. Zero or negative amounts are blanked below
		// so empty cells stay empty.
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
		
		// Amounts already floored to zero also clear their text, so a zero row shows no "0kgs".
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
		double rw2Total = mopKPrice+mopPIPrice;
		double rw3Total = asSPrice+maxasSPrice;
		double rw4Total = spPPrice+soloPhosPIPrice;
		
		// The grand total sums unrounded row totals and is rounded once. It can differ by a cent
		// from adding the displayed row totals.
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
		
		// The legend lists only fertilizers with a nonzero total. The grade numbers give the
		// N-P-K(-S) percentages used in the divisors above.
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
			// Both branches fill the same cells, except the PI SoloPhos amount: the PI column
			// here, the SE column for hybrid.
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
	
}
