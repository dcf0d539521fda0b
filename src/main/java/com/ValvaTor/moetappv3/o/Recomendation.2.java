package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.widget.TextView;
import java.text.DecimalFormat;

public class Recomendation extends Activity {

	double Cu;
	double CuAdjust;
	double CuFINAL;
	double CuRaw;
	double HIPrev;
	double HITarget;
	double K;
	double KAdjust;
	double KFINAL;
	double KRaw;
	double Kins;
	double KinsApp;
	double ModeOfCropValue;
	double N;
	double NAdjust;
	double NFINAL;
	double NRaw;
	double Nins;
	double NinsApp;
	double P;
	double PAdjust;
	double PFINAL;
	double PRaw;
	double Pins;
	double PinsApp;
	double REK;
	double REN;
	double REP;
	double RES;
	double S;
	double SAdjust;
	double SFINAL;
	double SRaw;
	double Sins;
	double SinsApp;
	double Zn;
	double ZnAdjust;
	double ZnFINAL;
	double ZnRaw;
	int ammoPhos;
	int ammoPhos1846;
	int ammoSul;
	double ap1846Price;
	double apPrice;
	double asPrice;
	int aveWeight;
	double avgYldNext;
	double avgYldPrev;
	double comp;
	double compPrice;
	int complete;
	int copper;
	double cuPrice;
	TextView disclaimer;
	double grain;
	double grainOutputK;
	double grainOutputKApp;
	double grainOutputN;
	double grainOutputNApp;
	double grainOutputP;
	double grainOutputPApp;
	double grainOutputS;
	double grainOutputSApp;
	double incrementalK;
	double incrementalN;
	double incrementalP;
	double incrementalS;
	double kA;
	double kB;
	double linearFn1Next;
	double linearFn1Prev;
	double linearFn2Next;
	double linearFn2Prev;
	int matNext;
	int matPrev;
	double maxYldNext;
	double maxYldPrev;
	double mopPrice;
	int muriate;
	double pA;
	double pB;
	double plantMonthVal;
	int soloPhos;
	double spPrice;
	double strawPrev;
	double targetYldFINAL;
	double targetYldFRC;
	double targetYldShow;
	String testOut;
	int urea;
	double ureaPrice;
	int yieldPrev;
	double yld1K;
	double yld1N;
	double yld1P;
	double yld1S;
	double yldEfficiencyPrev;
	double yldTotK;
	double yldTotN;
	double yldTotP;
	double yldTotS;
	int zinc;
	double znPrice;

	//created variables
	String varNextCode = null;
	String varPrevCode = null;
	String cropEstablishment = null;
	String plantMonth = null;
	String varNextName = null;
	String varPrevName = null;
	String name = null;
	String brgy = null;
	String mun = null;
	String prov = null;
	String lat = null;
	String longg = null;
	String farmSizeS = null;
	String ModeOfCropValueS = null;
	String strawIncVal = null;
	String month = null;
	String dstp = null;
	
	double farmSize = 1.00;
	
	DecimalFormat format = new DecimalFormat("#",symbols);
	DecimalFormat format2 = new DecimalFormat("#.##",symbols);
	
	String output1 = null;
	String output2 = null;
	String output3 = null;
	String output4 = null;
	String output5 = null;
	String output6 = null;
	String farmerNum = null;
	String hybrid = null;
	String disclaimerS = null;

    // "tiller" when the previous yield is given as a tiller count.
    String inputVal = "";
    
	public void processRecomendation()
	{
		// Read which kind of yield input was given.
				DbHelper dbhelper = new DbHelper(getApplicationContext());
				// inputVal must not be null, because equals is called on it below.
				inputVal = dbhelper.getInputVal();
				
				
		// Must run first, because getVarData reads varNextCode and varPrevCode from it.
		getInputData();
		getVarData();
		//if tiller is used:
		if(inputVal.equals("tiller"))
		{
		     // Runs before grain is computed from yieldPrev and aveWeight.
		     tillerToWeight();
		}
		
		convertToNOPT();

		// The product is formed in int arithmetic before the cast. For example, 80 * 50 / 1000 =
		// 4.0.
		grain = ((double)(yieldPrev*aveWeight)/1000);

		//get straw yield of previous crop
		strawPrev = (grain-linearFn2Prev)/linearFn1Prev;
		
		//get HI prev
		getHIprev();
		
		//default HI target is 20% higher than HIprev
		HITarget = HIPrev * 1.2;
		if(HITarget < 0.40 )
			HITarget = 0.40; //minimum for rice
		// Rounding to two decimals before adjustTargetHI keeps the RE lookup key short. For
		// example, HIPrev 0.4 gives 0.48 and the key "0.48".
		HITarget = Double.valueOf(format2.format(HITarget));
		
		//force available values of HI
		//0.3 0.4 0.5 0.6 0.7 0.8
		String targetHI = adjustTargetHI();
		
		//compute FRC for Target Yield
		double straw1New = HITarget * linearFn1Next;
		double straw2New = HITarget * linearFn2Next;
		// Division by zero when HITarget*(1+linearFn1Next) equals 1; an infinite result is then
		// replaced by the 90% cap below.
		targetYldFRC = straw2New/(1-(HITarget+straw1New));
		
		targetYldFINAL = targetYldFRC;
		
		double allometric = 250;
		
		// With N 40 and HIPrev 0.4: 0.04*250*0.4/0.6 = 6.67.
		grainOutputN = ((N/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputP = ((P/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputK = ((K/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputS = ((S/1000.0)*allometric*HIPrev)/(1-HIPrev);
		
		grainOutputNApp = ((N/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputPApp = ((P/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputKApp = ((K/1000.0)*allometric*HIPrev)/(1-HIPrev);
		grainOutputSApp = ((S/1000.0)*allometric*HIPrev)/(1-HIPrev);
		
		computePrevINS();
		
		NinsApp = grainOutputNApp*13;
		PinsApp = grainOutputPApp*2.6;
		KinsApp = grainOutputKApp*15;
		SinsApp = grainOutputSApp*2.3;
		
		// A grain of zero makes these divisions non-finite.
		incrementalN = (grain-grainOutputN)/grain;
		incrementalP = (grain-grainOutputP)/grain;
		incrementalK = (grain-grainOutputK)/grain;
		incrementalS = (grain-grainOutputS)/grain;
		
		yldEfficiencyPrev = (incrementalN+incrementalP+incrementalK+incrementalS)/4;
		
		REN = dbhelper.getREN(targetHI);
		REP = dbhelper.getREP(targetHI);
		REK = dbhelper.getREK(targetHI);
		RES = dbhelper.getRES(targetHI);
		
		// Must run before the N scaling below, which reads ModeOfCropValue and plantMonthVal.
		getCropVal();
		setPlantMonthVal();
		
		targetYldFRC = Double.valueOf(format2.format(targetYldFRC));
		
		// Cap at 90% of the next variety's maximum yield. For example, maxYldNext 8 gives 7.2, and
		// the cap also applies when the target falls below the previous grain.
		if( (targetYldFRC > (maxYldNext*0.9)) || (targetYldFRC < grain) )
			targetYldFINAL = maxYldNext * 0.9;
		
		targetYldFINAL = Double.valueOf(format2.format(targetYldFINAL));
		targetYldShow = targetYldFINAL;
		
		// Compute NPKS based on indigenous supply and RE
		
		if(N>0)
		{
			NRaw = ((15 * targetYldFINAL) - (NinsApp))/ REN;
		}
		else
		{
			NRaw = 75.0/ REN;
		}
		
		// ModeOfCropValue is 0.8 for direct seeding and 1 otherwise, so direct seeding lowers N by
		// a fifth.
		NRaw = NRaw/plantMonthVal*ModeOfCropValue;
		
		if(P>0)
		{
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
		
		// Division by comp: a comp of 0 gives an infinite or NaN raw amount.
		CuRaw = (Cu/comp)*100;
		ZnRaw = (Zn/comp)*100;
		
		yld1N = ((NRaw/15)*REN);
		yld1P = ((PRaw/2.6)*REP);
		yld1K = ((KRaw/15)*REK);
		yld1S = ((SRaw/2.3)*RES);
		
		yldTotN = yld1N + grainOutputNApp;
		yldTotP = yld1P + grainOutputPApp;
		yldTotK = yld1K + grainOutputKApp;
		yldTotS = yld1S + grainOutputSApp;
		
		
		// Straw credit is subtracted in nutrient units, before the fertilizer conversion below.
		// strawIncVal must not be null.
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
		
		// Clamp before the minimum comparison, so pA and kA hold the clamped, pre-minimum amounts.
		if(NRaw < 0) NRaw = 0;
		if(PRaw < 0) PRaw = 0;
		if(KRaw < 0) KRaw = 0;
		if(SRaw < 0) SRaw = 0;
		
		pA = PRaw;
		// Minimum P amount. For example, REP 0.2 gives 8.1/0.2*0.5 = 20.25.
		pB = (8.1/REP)*0.5;
		kA = KRaw;
		kB = (45/REK)*0.5;
		
		
		if(pB > pA)
			PRaw = pB;
		if(kB > kA)
			KRaw = kB;
		
		// Double.valueOf accepts only a '.' decimal separator, so the format's symbols must
		// produce one.
		NRaw = Double.valueOf(format2.format(NRaw));
		PRaw = Double.valueOf(format2.format(PRaw));
		KRaw = Double.valueOf(format2.format(KRaw));
		SRaw = Double.valueOf(format2.format(SRaw));
		pA = Double.valueOf(format2.format(pA));
		kA = Double.valueOf(format2.format(kA));
		pB = Double.valueOf(format2.format(pB));
		kB = Double.valueOf(format2.format(kB));
		
		
		
		// Per-hectare amounts scaled to the farm size read in getInputData.
		NAdjust = NRaw * farmSize;
		PAdjust = PRaw * farmSize;
		KAdjust = KRaw * farmSize;
		SAdjust = SRaw * farmSize;
		NAdjust = Double.valueOf(format2.format(NAdjust));
		PAdjust = Double.valueOf(format2.format(PAdjust));
		KAdjust = Double.valueOf(format2.format(KAdjust));
		SAdjust = Double.valueOf(format2.format(SAdjust));
		
		
		// CuAdjust is not multiplied by farmSize, while ZnAdjust is.
		CuAdjust = getCuAdjust(CuRaw);
		ZnAdjust = farmSize * getZnAdjust(ZnRaw);
		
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
		
		
		roundOffINS();
		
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
		
		 output1 = "Name: " + name +
		  			"\nAddress: " + brgy + ", " + mun + ", " + prov + "" +
		  			"\n(" + lat + ", " + longg + ")";
		 

		 
		 output3 = "Variety: \t" + varNextCode + " ("+varNextName+")\n";
		 // Only possible when the 90% cap on the next variety's maximum yield falls below the
		 // previous grain.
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
		 
		 // Cavans are counted at 50 kg each. For example, 6 t/ha gives 6000/50 = 120, and format
		 // rounds to a whole number.
		 disclaimerS = "The potential yield of "+varNextCode+" ("+varNextName+") in your ricefield if you follow this recommended fertilization guide is "+targetYldShow+"tons/ha or "+format.format(((targetYldShow*1000)/50))+" cavans, given that other crop management areas (cultivation, water management, pest management, etc.) are not neglected and conditions for crop growth and development are favorable for entire crop duration.";
		 disclaimer.setText(disclaimerS);
	}
	

	
	public void getHIprev(){

		// Grain share of total biomass. For example, grain 4 and straw 6 give 0.4.
		HIPrev = grain / (strawPrev+grain);
		HIPrev = Double.valueOf(format2.format(HIPrev));
		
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
		 		
		 
		// Clamp to [0.33, 0.8], so later divisions by (1-HIPrev) always have a divisor of at least
		// 0.2.
		if(HIPrev < 0.33)
			HIPrev = 0.33;
		else if(HIPrev > 0.8)
			HIPrev = 0.8;
	}
	
	public String adjustTargetHI(){
		// This string is the key for the dbhelper RE lookups. Outside the clamps it is
		// Double.toString of the rounded value, for example "0.48".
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
		
		// Clamp to [0.3, 0.8]. Since HITarget arrives at 0.40 or more, only the upper clamp can
		// apply, as when HIPrev 0.8 gives 0.96, which becomes "0.8".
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
		
		// Throws if the stored crop establishment value is null or not numeric.
		ModeOfCropValue = Double.valueOf(ModeOfCropValueS);
		
		// Only an exact 0.8 counts as direct seeding. Every other value is forced to 1
		// (transplanting).
		if(ModeOfCropValue == 0.8) cropEstablishment = "Direct Seeding";
		else
		{
			cropEstablishment = "Transplanting";
			ModeOfCropValue = 1;
		}
	}
	
	
	public void computePrevINS(){
		
		Nins = grainOutputN * 13;
		Pins = grainOutputP * 2.6;
		Kins = grainOutputK * 15;
		Sins = grainOutputS * 2.3;
	}
	
	/**
	 * Every stored yield, maturity and linear value must be numeric, or parsing throws.
	 */
	public void getVarData()
	{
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
	
	/**
	 * Reads only row "1". Every numeric field must parse, or a NumberFormatException or
	 * NullPointerException is thrown.
	 */
	public void getInputData() 
	{
		DbHelper dbhelper = new DbHelper(getApplicationContext());
		//only get data on first index which is always 1.
		name =  dbhelper.getName("1");
		brgy = dbhelper.getBrgy("1");
		mun = dbhelper.getMun("1");
		prov = dbhelper.getProv("1");
		lat = dbhelper.getLat("1");
		longg = dbhelper.getLong("1");
		farmSizeS = dbhelper.getFarmSize("1");

		farmSize = Double.valueOf(farmSizeS);
		
		varNextCode = dbhelper.getNextVarCode("1");
		hybrid = dbhelper.getHybrid();

		varPrevCode = dbhelper.getPrevVarCode("1");
		String yieldPrevS = dbhelper.getPrevYld("1");
		String aveWeightS = dbhelper.getWeight("1");
		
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
		// Raising the lower bounds here means later formulas see P of at least 7, K of at least 12
		// and S of at least 5.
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
		
		// ModeOfCropValue is set in getCropVal, which runs after this method in
		// processRecomendation.
		if(ModeOfCropValue == 0.8) dstp = "D";
		else dstp = "T";
		
  }

}
