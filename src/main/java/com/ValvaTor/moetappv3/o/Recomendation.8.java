package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

public class Recomendation extends Activity{


	TextView row1Label, row2Label, row3Label, row4Label, row5Label, row6Label;
	TextView row1Suwi, row2Suwi, row3Suwi, row4Suwi, row5Suwi, row6Suwi;
	TextView row1MaramiSuwi, row2MaramiSuwi, row3MaramiSuwi, row4MaramiSuwi, row5MaramiSuwi;
	TextView row1Binat, row2Binat, row4Binat, row5Binat;
	TextView row1Lihi, row2Lihi, row3Lihi, row4Lihi, row5Lihi;
	TextView row1Total, row2Total, row3Total, row4Total, row5Total,row6Total;
	TextView row1sapaw, row2sapaw, row3sapaw, row4sapaw, row5sapaw;
	TextView maxTotTv, tillTotTv, piTotTv, seTotTv, hdTotTv;
	TextView binatDays, lihiDays, sapawDays, grandTotal, binat, lihi;
	TableRow row6;
	TableRow row5;
	TableRow copperRow, copperSpace;
	TextView copperTxt;
	Button opt1, opt2, opt3, opt4, opt2a;
	String name = null, brgy=null, mun=null, prov = null, dasOrDat = null;
	String mtD = null, piD = null, hdD = null, seD = null, tillText = null, maxText = null, SEText = null, PIText= null, cuText = null, znText = null;
	String cuL = null;
	double KFINAL, NFINAL, PFINAL, CuFINAL, SFINAL, mopPI, ureaPI, ureaNMax, tillP, tillN, tillK, tillS, compS, compSMax, compK, compKMax, compP, compN, ureaN, compBag, ureaBag, mopK, mopBag;
	double compPrice, mopPrice, mopKPrice, mopPIPrice, ureaPrice, maxN, maxS, seN, ureaNSE, seTot, tillTot, maxTot, ureaNPrice, compSPrice, piK, piN, ureaNMaxPrice;
	double compMaxPrice, compMaxBag, ureaMaxBag, piTot, compPMax, compNMax, ureaNSEPrice, ureaPIPrice;
	double ureaSEBag, ureaPIBag, mopPIBag;
	double ZnFINAL, znPrice;
	DecimalFormat format = new DecimalFormat("#", symbols);
	DecimalFormat format2 = new DecimalFormat("#.##", symbols);
	DecimalFormat price = new DecimalFormat("#,###,###.##", symbols);
	DecimalFormat textFormat = new DecimalFormat();
	String legendTxt = null, farmerTxt = null;
	String hybrid = null, recToServer1 = null, tillRec = null, maxRec = null, SERec = null, PIRec = null, cuRec = null;
	
	@SuppressWarnings("unused")
	public void computeOp4(){
		
// The hybrid value "1" shifts the stage headings. The third column becomes Paglilihi and the
// fourth Pamumulaklak. hybrid must not be null.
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
			
		// The stage shares add up to each whole requirement. N is 20% at tillering, 25% at maximum
		// tillering, 35% at the third stage and 20% at the fourth. P is 80% at tillering. K is
		// split 50/50 between tillering and the fourth stage. S is split 50/50 between tillering
		// and maximum tillering.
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
        // Marks option 4 as the selected button.
        opt4.setBackground(getResources().getDrawable(R.drawable.selected));
        // Clears cells left by a previously shown option before this option fills its own.
        initRec();
	        //recommendation
        if(tillS<=0){
			// Complete fertilizer is 14-14-14 with 12% sulfur, so 1 kg supplies 0.14 kg each of N,
			// P and K. With no sulfur at tillering, the amount is sized to meet tillP: PFINAL=50
			// gives tillP=40, so compP=285.7 kg and its N and K are 40 kg each.
			compP=tillP/(0.14); 
			compN=compP*0.14;
			compS=compP*0.12;
			compK=compP*0.14;
			}else{
			// When sulfur is needed, the amount is sized to meet tillS instead, and P comes out as
			// whatever that amount carries. SFINAL=20 gives tillS=10 and compS=83.3 kg, which
			// carries 11.7 kg each of N, P and K.
			compS=tillS/0.12;
			compN=compS*0.14;
			compP=compS*0.14;
			compK=compS*0.14;
			}
		
		// Urea (46% N) covers only the N the complete fertilizer leaves short. NFINAL=100 gives
		// tillN=20, so (20-11.7)/0.46=18.1 kg. A negative result means the complete fertilizer
		// already covers the N.
		ureaN = (double) (tillN-compN)/0.46;
		if(ureaN<0){ureaN=0;}
		// Muriate of potash is 60% K. This value can stay negative until it is clamped further
		// down. Before that, only the >0 checks keep a negative amount out of the text.
		mopK = (double) (tillK-compK)/0.6;
		
		// With no copper need, the row is hidden and the copper text and legend pieces are set
		// empty so the farmer text drops them.
		if(CuFINAL<=0){ copperRow.setVisibility(View.GONE);copperSpace.setVisibility(View.GONE); cuText=""; cuL="";}else{
			copperTxt.setText("*Spray 4g/L copper sulfate on the seed bed 2-3 DBT(days before transplanting) or apply Funguran at a rate of 2-3g/L.");
			cuText="\n\n*4g/L CuS 2-3DBT"; cuL="\nCuS-CooperSulfate";}
		// znText must be assigned on both branches because it is appended to tillText further
		// down.
		if(ZnFINAL<=0){row6.setVisibility(View.GONE); znText="";}else{ 
			String znTxt = format2.format(ZnFINAL)+" kgs"+"\n"+"P "+format2.format((znPrice/50)*ZnFINAL); String znTxt2 = textFormat.format(ZnFINAL)+"kg ZnS\n";znText=znTxt2;row6Label.setText("Zinc Sulfate");row6Suwi.setText(znTxt);row6Total.setText("P "+format2.format((znPrice/50)*ZnFINAL));}
		
		

		// This rounds to whole kilograms by formatting and parsing back. Text, bag counts and
		// prices therefore all use the rounded amount. Parsing with Double.valueOf needs the
		// format symbols to produce a plain digit string.
		compS = Double.valueOf(format.format(compS));
		compP = Double.valueOf(format.format(compP));
		ureaN = Double.valueOf(format.format(ureaN));
		mopK = Double.valueOf(format.format(mopK));
		
		tillText = "8-14 "+dasOrDat+"\n";
		tillRec = "8-14"+","; 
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
		// znText is empty when no zinc is needed.
		tillText+=znText+"\n";
		if(ZnFINAL>0){tillRec+=textFormat.format(ZnFINAL)+","+"Z"+",";}
		// The "=" ends this stage's record. Each entry before it is written as "amount,code,".
		tillRec+="=";
		
		if(tillS>0){compBag = convertToBags(compS);  }else{compBag = convertToBags(compP);}
		 
		 ureaBag = convertToBags(ureaN);
		 mopBag = convertToBags(mopK);
		 
		 // At maximum tillering the complete amount is driven by sulfur alone. The N it carries is
		 // taken off maxN before urea is sized, so ureaNMax can come out negative.
		 compSMax = (double)(maxS/0.12); compNMax = compSMax*0.14; compPMax = compSMax*0.14; compKMax = compSMax*0.14;
		 compSMax = Double.valueOf(format.format(compSMax));
		 
		 ureaNMax = (double) (maxN-compNMax)/0.46; 
		 ureaNMax = Double.valueOf(format.format(ureaNMax));
		 
		 compMaxBag = convertToBags(compSMax); ureaMaxBag = convertToBags(ureaNMax);
		 
		 maxText=mtD+" "+dasOrDat+"\n";
		 maxRec=mtD+","; 
		 if(ureaNMax>0){maxText+= textFormat.format(ureaNMax)+"kg U\n";
		 maxRec+=textFormat.format(ureaNMax)+","+"U"+",";}
		 if(compSMax>0){maxText+= textFormat.format(compSMax)+"kg C\n";
		 maxRec+=textFormat.format(compSMax)+","+"C"+",";}
		 maxRec+="=";
		 maxText+="\n";
			 
		 ureaNSE = seN/0.46; 
		 ureaNSE = Double.valueOf(format.format(ureaNSE)); 
		 ureaSEBag = convertToBags(ureaNSE);
		 if(hybrid.equals("1")){
			 SEText=piD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
			 SERec = piD+","+textFormat.format(ureaNSE)+","+"U"+",";}
		 
		 else{SEText=seD+" "+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U\n";
		 SERec = seD+","+textFormat.format(ureaNSE)+","+"U"+",";}
		 
		 SERec+="=";
		 
		 ureaPI = (double) piN/0.46;
		 mopPI = piK/0.6;
		 mopPI = Double.valueOf(format.format(mopPI));
		 ureaPI = Double.valueOf(format.format(ureaPI));
		 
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
		 recToServer1 = "REC="+name+","+brgy+","+mun+","+prov+",4|"+tillRec+maxRec+SERec+PIRec+cuRec;
		 
		 // Clamping happens only after the farmer text and server record are built. Those were
		 // already guarded by >0 checks.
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
		 if(hybrid.equals("1")){seTot = ureaNSEPrice; piTot = ureaPIPrice + mopPIPrice;}
		 else{seTot = ureaNSEPrice; piTot = ureaPIPrice + mopPIPrice;}
			 
		// Rounding to two decimals by format and parse keeps the shown totals the same as the
		// stored values.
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
		 
		 // An amount of zero or less blanks its cell and zeroes its price, so the column totals
		 // leave it out.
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
		 
		// The zinc cost is added unrounded. Only the final sum is rounded.
		double grandPriceValue = compTot+ureaTot+mopTot+(znPrice/50)*ZnFINAL;
		 double grandPrice = Double.valueOf(format2.format(grandPriceValue));
		 
		 double compTot1 = Double.valueOf(format2.format(compTot));
		 double ureaTot1 = Double.valueOf(format2.format(ureaTot));
		 double mopTot1 = Double.valueOf(format2.format(mopTot));
		 
		 // These sums only decide which legend lines appear. Each part is already clamped to zero
		 // or more.
		 double sumC = compS + compSMax; double sumU = ureaN + ureaNMax + ureaNSE + ureaPI; double sumM = mopK + mopPI;
		 legendTxt = "\n\nFertilizer Legend\n\n";
		 
		 if(sumC!=0){legendTxt+="C-complete 14-14-14\n"; }
		 if(sumU!=0){ legendTxt+= "U-Urea 46-0-0\n";}
		 if(sumM!=0){legendTxt+= "MoP-Muriate of Potash 0-0-60\n";}
		 if(ZnFINAL!=0){legendTxt+= "ZnS-ZincSulfate\n";}
		 
		 legendTxt+= cuL;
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
		 
		 // Row 5 is never used by this option.
		 row5.setVisibility(View.GONE);
		
	}
	
	

}
