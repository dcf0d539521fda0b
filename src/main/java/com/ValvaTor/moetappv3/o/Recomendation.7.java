package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

/**
 * Activity that turns the nutrient targets NFINAL, PFINAL, KFINAL, SFINAL, ZnFINAL and CuFINAL
 * into a staged fertilizer plan. It produces kilograms, bags and prices per stage, fills the
 * table, and builds farmerTxt and recToServer1.
 */
public class Recomendation extends Activity {
	String name=null,brgy=null,mun=null,prov=null,dasOrDat=null,mtD=null,piD=null,hdD=null,seD=null, tillText = null,maxText=null,SEText=null,PIText=null,
			cuText= null,znText = null, cuL= null;

	DecimalFormat format = new DecimalFormat("#",symbols);
	DecimalFormat format2 = new DecimalFormat("#.##",symbols);
	DecimalFormat price = new DecimalFormat("#,###,###.##",symbols);
	DecimalFormat textFormat = new DecimalFormat();
	double compN,compP,compK,compBag,ureaBag,mopBag,apBag,compMaxBag,ureaMaxBag,ureaSEBag,ureaPIBag,mopPIBag,apPIBag,apMaxBag,compPrice;
	double NFINAL,PFINAL,KFINAL,SFINAL,ZnFINAL,znPrice,CuFINAL;
	double compS,ureaN,mopK, compPMax,compNMax,compKMax,apMax,apNMax,ureaNMax ,compSPrice,compMaxPrice,ureaPrice;
	double compSMax;
	double ureaNSE,apNPI,mopPI,ureaPI,seN,seTot;
	double piN,piP,piK,apPI,piTot;
	double mopPIPrice,ureaPIPrice,apPIPrice;
	double apP,ureaNPrice,mopKPrice,apPPrice,ureaNMaxPrice,ureaNSEPrice,apMaxPrice;
	double apN;
	double mopPrice,apPrice;
	double maxN,maxP,maxS;
	double tillN,tillP,tillK,tillS,tillTot,maxTot;
	String legendTxt = null;
	String farmerTxt = null;
	TextView lihi, binat,lihiDays,binatDays,sapawDays,row1Label,row1Suwi,row2Suwi,row3Suwi,row2Binat,
	row4Suwi,row1MaramiSuwi,row2MaramiSuwi,row4MaramiSuwi,row1Total,row2Total,row3Total,row4Total,
	tillTotTv,maxTotTv,seTotTv,piTotTv,hdTotTv,grandTotal,row2Lihi,row3Lihi,row4Lihi,row4Binat,row6Label,row6Suwi,row6Total,
	copperTxt,row2Label,row3Label,row4Label;
	TableRow row6,copperRow,copperSpace;
	Button opt1,opt2,opt3,opt2a,opt4;
	String hybrid = null;
	String recToServer1=null;
	String tillRec=null,maxRec=null,SERec=null,PIRec=null,cuRec=null;
	
	/**
	 * Needs hybrid to be non-null, with "1" selecting hybrid timing. It overwrites the shared
	 * amount, price and text fields on every call.
	 */
	public void computeOp3(){
		
		// For hybrid, the binat column takes the "Paglilihi" label with piD and the lihi column
		// takes "Pamumulaklak" with hdD. For that reason the hybrid table below writes AP into
		// row4Binat instead of row4Lihi.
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
		
		// The stage shares of each nutrient add up to 1. For N that is .20+.25+.35+.20, for P
		// .4+.4+.2, for K .5+.5 and for S .5+.5. Changing one share without adjusting another
		// moves nutrient between stages or changes the seasonal total.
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
		
		// Marks option 3 as selected and resets the other option buttons.
		opt1.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt2.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt3.setBackground(getResources().getDrawable(R.drawable.selected));
		opt2a.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
		opt4.setBackground(getResources().getDrawable(R.drawable.roundedbutton));
	
		initRec();
		
		// Complete is sized on sulfur, and its N, P and K are credited before the straight
		// fertilizers are sized. Example: SFINAL 10, PFINAL 30, NFINAL 90 give tillS 5, compS
		// 41.67 kg and 5.83 kg each of N, P and K. Then apP = (12-5.83)/0.20 = 30.83, apN = 4.93
		// and ureaN = (18-10.76)/0.46 = 15.73.
		compS = tillS/0.12;
		compN = compS*0.14;
		compP = compS*0.14;
		compK = compS*0.14;
		
		// apP and mopK come out negative when complete already covers the share. They are listed
		// below only when above zero.
		apP = (tillP-compP)/.20;
        apN = .16*apP;
        ureaN = (tillN-(compN+apN))/.46;
        if(ureaN<0)
               ureaN=0;
        mopK = (tillK-compK)/0.60;
        
        //copper and zinc
        if(CuFINAL<=0){
        	copperRow.setVisibility(View.GONE);
        	copperSpace.setVisibility(View.GONE);
        	// Empty strings instead of the initial null keep the text "null" out of the legend and
        	// farmer text.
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
    		// Set to empty so the tillering text appended below gets no "null".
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

        // Rounding to whole kilograms comes after the credits above were taken from unrounded
        // amounts and before bags are computed, so the bags and text use the rounded amounts. The
        // "#" pattern rounds half to even, so 30.5 gives 30. Double.valueOf accepts the result
        // only if the formatter writes '.' as the decimal separator.
        compS =  Double.valueOf(format.format(compS));
        apP =  Double.valueOf(format.format(apP));
        ureaN = Double.valueOf(format.format(ureaN));
        mopK =  Double.valueOf(format.format(mopK));
        
        // Each stage record has the form "days,amount,code,...=" with codes C, AP, U, M and Z, and
        // the "=" closes the stage.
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
        compNMax = compSMax*0.14;
        compPMax = compSMax*0.14;
        compKMax = compSMax*0.14;
        compSMax = Double.valueOf(format.format(compSMax));
        apMax = (maxP-compPMax)/.20;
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
        
        maxText += textFormat.format(ureaNMax)+"kg U\n\n";
        maxRec += textFormat.format(ureaNMax)+",U=";
        //end max tillering phase
        
       
        	if(hybrid.equals("1")){
        		// apNPI set here is reused when the hybrid urea for the later stage is computed
        		// below, so these two hybrid blocks must stay in this order.
        		apPI = piP/.2;
        		apNPI = .16*apPI;
        		ureaNSE = (seN-apNPI)/.46;
        		ureaNSE = Double.valueOf(format.format(ureaNSE));
        		
        		SEText=piD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
                SERec = piD+","+textFormat.format(ureaNSE)+",U,";
        		if(apPI>0){
	    			SEText+=textFormat.format(apPI)+"kg AP\n";
	                SERec += textFormat.format(apPI)+",AP,";
        		}
        		
        	}else{
        		// For inbred varieties, all N of this share comes from urea. Example: NFINAL 90
        		// gives seN 31.5 and 68.48 kg, rounded to 68.
        		ureaNSE = (seN)/.46;
        		ureaNSE = Double.valueOf(format.format(ureaNSE));
        		
        		SEText=seD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
                SERec = seD+","+textFormat.format(ureaNSE)+",U,";
        	}
        	SERec += "=";
        	ureaSEBag = convertToBags(ureaNSE);
        	
        	if(hybrid.equals("1")){
        		ureaPI = (piN-apNPI)/.46;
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
	    		// Example with PFINAL 30, NFINAL 90, KFINAL 60: apPI is 30 and apNPI 4.8. ureaPI =
	    		// (18-4.8)/0.46 = 28.70, rounded to 29, and mopPI is 50.
	    		apPI = piP/.2;
	    		apNPI = .16*apPI;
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
        	
        // Built before the clamping below. The stage records already skip amounts that are not
        // above zero.
        recToServer1 = "REC=" + name+","+brgy+","+mun+","+prov+","+"3|"+tillRec+maxRec+SERec+PIRec+ cuRec;
        
       
        // Clamping here keeps negative amounts out of the prices computed next.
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
			
			// Prices are per 50 kg bag, so the cost per kilogram is price/50. For example,
			// compPrice 1500 and 42 kg give 1260.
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
			
			
			
			// Totals are summed from unrounded prices and rounded afterwards, so a total can
			// differ by a cent from the rounded cells shown.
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
			
			
			// A non-positive amount blanks both cell strings and zeroes its price, so the empty
			// cells and the sums below agree.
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
			
			// Sums the zeroed prices plus zinc, charged at the same per-bag rate used for tillTot.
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
			
			// All amounts are zero or positive here, so a fertilizer enters the legend only when
			// some stage uses it.
			double numcomps = compS+compSMax;
			double numUrea = ureaN+ureaNMax+ureaNSE+ureaPI;
			double numMOP = mopK+mopPI;
			double numAP = apP+apMax+apPI;
			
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
	 
}
