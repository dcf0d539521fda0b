package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

/**
 * Shows the fertilizer schedule, the cost table and the farmer text for the chosen option.
 */
public class Recomendation extends Activity {
	
	TextView binat, lihi, binatDays, lihiDays, sapawDays, row1Label, row1Suwi, row1MaramiSuwi, row1Lihi, row1Binat,row2Suwi, row2Lihi, row2Label, row3Suwi, row3MaramiSuwi, row3Label, row4Suwi, row4MaramiSuwi, row4Lihi, row4Binat, row6Suwi, row6Label,row1Total, row2Total, row3Total, row4Total, row6Total, tillTotTv, maxTotTv, seTotTv, piTotTv, hdTotTv, grandTotal;
	TableRow row6;
	TextView copperTxt;
	TableRow copperRow, copperSpace;
	double NFINAL, KFINAL, SFINAL, ZnFINAL, PFINAL,CuFINAL;
	double tillN, tillP, tillK, tillS;
	double maxN,maxP,maxS;
	double seN;
	double piN,piP,piK;
	double mopPI, ureaPI, apPI;
	double mopPIBag,ureaPIBag,apPIBag;
	double mopPrice,ureaPrice,apPrice;
	double mopPIPrice,ureaPIPrice,apPIPrice;

	double mopK,asS,apP,mopKPrice,ureaN,asSPrice,apPPrice,ureaNPrice,ureaNSE,ureaNSEPrice;
	double maxasS,maxasN,apMax,apNMax,ureaNMax,maxasSPrice,apMaxPrice,ureaNMaxPrice;
	double ureaBag,mopBag,asBag,apBag;
	double asMaxBag,ureaMaxBag,apMaxBag,ureaSEBag;
	double znPrice;
	
	Button opt1, opt2, opt2a, opt3, opt4;
	String name=null, brgy=null, mun=null, prov=null, dasOrDat=null;
	//Application days per growth stage
	String mtD=null,piD=null,hdD=null,seD=null;
	String tillText=null,maxText=null,SEText=null,PIText=null,cuText=null,znText=null,cuL=null;

	double asN,apN,apNPI;

	DecimalFormat format=new DecimalFormat("#", symbols);
	DecimalFormat format2=new DecimalFormat("#.##", symbols);
	DecimalFormat price=new DecimalFormat("#,###,###.##", symbols);
	DecimalFormat textFormat=new DecimalFormat();
	
	double asPrice;

	double tillTot,maxTot,seTot,piTot;
	
	String legendTxt=null,farmerTxt=null,hybrid = null,recToServer1=null;
	
	String tillRec=null,maxRec=null,SERec=null,PIRec=null,cuRec=null;
	
	
	
	/**
	 * Builds option 2 of the recommendation from the nutrient totals (NFINAL, PFINAL, KFINAL,
	 * SFINAL, ZnFINAL, CuFINAL). It splits them over four application stages and turns them into
	 * product kg, bags and prices. It fills the results table and builds farmerTxt and
	 * recToServer1.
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
				
				 // Stage shares of each nutrient total: N 20+25+35+20, P 40+40+20 and S 50+50 each
				 // sum to 100%, K 50+50 is split between tillering and the last stage. Changing
				 // one share without its partner changes the season total.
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

				// Marks option 2 as the selected option and resets the other option buttons.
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
				apN=apP*0.16;
				
				/////////////Urea
				ureaN=(tillN-(asN+apN))/0.46;
				// AS and AP can supply more N than this stage needs, which would give negative
				// urea.
				if(ureaN<0){
				      ureaN=0;
				}
				
				
				////////////////////MOP
				mopK=tillK/0.60;
				// cuText and cuL are set to "" rather than left null so the later concatenations
				// do not print "null".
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
					// Kept non-null for the same reason; it is appended to tillText
					// unconditionally.
					znText="";
				}
				else{
					String znRow1Suwi,znRow1Total;
					// Prices are per 50 kg bag. Example: znPrice=1000 and ZnFINAL=5 give 100.
					znRow1Suwi=format2.format(ZnFINAL)+" kgs"+"\nP "+format2.format(znPrice/50*ZnFINAL);
					znRow1Total="P "+format2.format(znPrice/50*ZnFINAL);
					znText=textFormat.format(ZnFINAL)+"kg ZnS"+"\n";
					
					row6Label.setText("Zinc Sulfate");
					row6Suwi.setText(znRow1Suwi);
					row6Total.setText(znRow1Total);
					
				}
					
				
				
				// Rounds to whole kg before the texts, bags and prices are built, so all three
				// show the same amount. Double.valueOf must be able to parse what the formatter
				// writes.
				asS=Double.valueOf(format.format(asS));  
				apP=Double.valueOf(format.format(apP));    
				ureaN=Double.valueOf(format.format(ureaN));
				mopK=Double.valueOf(format.format(mopK));    

				
				tillText="8-14 "+dasOrDat+"\n";;
				// Stage record format: days, then qty,CODE pairs, closed by "=". recToServer1
				// joins the four stage records after the "2|" option marker.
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
				maxText+=textFormat.format(ureaNMax)+"kg U"+"\n\n";
				// Urea is written last, so its pair carries the stage terminator itself.
				maxRec+=textFormat.format(ureaNMax)+",U=";
				
				
				
				///////////////////////////////////////////////////////////////////
				//////////Pagbibinat Lihi
				if(hybrid.equals("1")){
					
					apPI=piP/0.20;
					// apNPI is taken from the rounded AP kg, unlike the tillering step.
					apPI=Double.valueOf(format.format(apPI));
					apNPI=apPI*0.16;
					
					/////////////Urea
					ureaNSE=(seN-(apNPI))/0.46;
					
					ureaNSE=Double.valueOf(format.format(ureaNSE));   
					SEText=piD+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U"+"\n";
					SERec=piD+","+textFormat.format(ureaNSE)+",U,";
					
					if(apPI>0){
						SEText+=textFormat.format(apPI)+"kg AP"+"\n";
						SERec+=textFormat.format(apPI)+",AP,";
					}
					
				}
				else{
					/////////////Urea
					ureaNSE=(seN)/0.46;
					
					ureaNSE=Double.valueOf(format.format(ureaNSE));   
					SEText=seD+dasOrDat+"\n"+textFormat.format(ureaNSE)+"kg U"+"\n";
					SERec=seD+","+textFormat.format(ureaNSE)+",U,";
				}
				
				SERec+="=";
				
				
				ureaSEBag=convertToBags(ureaNSE);
			
					
				
				if(hybrid.equals("1")){
					/////////////Urea
					ureaPI=piN/0.46;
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
				
				apPIBag=convertToBags(apPI);
				ureaPIBag=convertToBags(ureaPI);
				mopPIBag=convertToBags(mopPI);
				
				
				farmerTxt=name+"\n"+brgy+", "+mun+", "+prov+"\n"+"Option 2\n"+"\n"+tillText+maxText+SEText+PIText+cuText;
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

				// Per-kg price is bag price / 50. Example: ureaPrice=1500 and 20 kg give 600.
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
				
				// Zinc is only in the tillering total and is priced from the unrounded ZnFINAL.
				tillTot=asSPrice+ureaNPrice+mopKPrice+apPPrice+(znPrice/50)*ZnFINAL;
				maxTot=ureaNMaxPrice+maxasSPrice+apMaxPrice;
				// In the hybrid schedule AP at PI belongs to the third-column stage, matching the
				// split above.
				if(hybrid.equals("1")) {
					seTot=ureaNSEPrice+apPIPrice;
					piTot=ureaPIPrice+mopPIPrice;
				}
				else {
					seTot=ureaNSEPrice;
					piTot=ureaPIPrice+apPIPrice+mopPIPrice;
				}
				
				// Totals are rounded to two decimals from unrounded prices. Row prices are rounded
				// separately, so row sums can differ from these by a cent.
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
				
				// Blanks table cells for products not applied, so they are left empty instead of
				// showing 0 kg and P 0.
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
				
				 // Lists only products with a non-zero season amount. cuL is "" when no copper is
				 // used.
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
					// In hybrid layout the AP-at-PI amount goes in the third column, because it is
					// applied with the SE urea.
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
	
}
