/*
 * Collects soil-test (MOET) readings and fertilizer choices with prices, saves them through
 * DbHelper, then opens the Recomendation screen. onCreate finds the widgets, restores the input
 * mode and any saved record "1" from DbHelper, and then registers listeners. Checkbox listeners
 * keep a 0/1 flag per fertilizer in step with whether its price field is enabled. Text watchers
 * enable the seven reading fields one after another as each is edited. compute validates the form,
 * parses it and writes it back through DbHelper, while reset and main return to MainActivity.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class FillUp2 extends Activity
{
	/**
	 * Kept as a field because the anonymous dialog listener in reset cannot use this to reach the
	 * activity.
	 */
	final Context context = this;
	TextView CompInputlbl, NInputlbl, PInputlbl, KInputlbl, ZnInputlbl, CuInputlbl, SInputlbl;
	EditText weightCompInput, weightNInput, weightPInput, weightKInput, weightZnInput, weightCuInput, weightSInput;
	EditText soloPhosPrice, muriatePrice, ammoSulPrice, ammoPhosPrice, ammoPhos1846Price, copperPrice, completePrice, zincPrice, ureaPrice;
	RadioGroup inputMode;
	RadioButton RBtiller, RBweight;
	/**
	 * mode holds the raw value read from DbHelper; inputModeVal starts as that value and is then
	 * changed only by the radio group, so compute and changeLabels read inputModeVal.
	 */
	String mode;
	/**
	 * Each of these nine flags is 1 while its fertilizer checkbox is checked and 0 otherwise, and
	 * is passed to saveFertilizer as the selection state.
	 */
	int SoloPhosVal = 0;
	int MuriateVal = 0;
	int AmmoSulVal = 0;
	int AmmoPhosVal = 0;
	int AmmoPhos1846Val = 0;
	int CopperVal = 0;
	int CompleteVal = 0;
	int ZincVal = 0;
	int UreaVal = 0;
	CheckBox soloPhos, muriate, ammoSul, ammoPhos, ammoPhos1846, copper, complete, zinc, urea;
	String inputModeVal = "";
	
	int count = 0;
	/**
	 * Parsed MOET readings, filled only by compute just before they are saved with moetResult.
	 */
	double MOETComplete = 0, N = 0, P = 0, K = 0, Zn = 0, Cu = 0, S = 0;
	String MOETCompleteS = null;
	String NS = null;
	String PS = null;
	String KS = null;
	String ZnS = null;
	String CuS = null;
	String SS = null;
	/**
	 * Per-fertilizer selection strings read from DbHelper; only the value "1" restores a checked
	 * box.
	 */
	String soloPhosS = null;
	String muriateS = null;
	String ammoSulS = null;
	String ammoPhosS = null;
	String ammoPhos1846S = null;
	String copperS = null;
	String completeS = null;
	String zincS = null;
	String ureaS = null;
	
	/**
	 * Price text per fertilizer; compute sets it to "0" when the price field is disabled.
	 */
	String soloPhosPriceS = null;
	String muriatePriceS = null;
	String ammoSulPriceS = null;
	String ammoPhosPriceS = null;
	String ammoPhos1846PriceS = null;
	String copperPriceS = null;
	String completePriceS = null;
	String zincPriceS = null;
	String ureaPriceS = null;
	/**
	 * Whole-number prices passed to saveFertilizer; they stay 0 for any fertilizer that is not
	 * selected.
	 */
	int soloPhosPriceI = 0;
	int muriatePriceI = 0;
	int ammoSulPriceI = 0;
	int ammoPhosPriceI = 0;
	int ammoPhos1846PriceI = 0;
	int copperPriceI = 0;
	int completePriceI = 0;
	int zincPriceI = 0;
	int ureaPriceI = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_up2);
		
		// Must run before anything below, since every widget field is null until findViewById
		// assigns it.
		findWidgetsInLayout();
		// Declared final because the anonymous checkbox listeners capture it to show the keyboard.
		final InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		DbHelper dbhelper =  new DbHelper(getApplicationContext());
		
		// All reads in this screen use the same single record id, so there is one saved form at a
		// time.
		String recordId = "1";
		// A result of "0" skips the whole restore block and leaves the layout's own widget state.
		String check = dbhelper.checkMOET(recordId);
		mode = dbhelper.getInputVal();
		inputModeVal = mode;
		// The radio group listener is registered later in onCreate, so checking a button here does
		// not move focus; changeLabels below makes the labels follow the restored mode. This
		// assumes getInputVal returns a non-null string.
		if(inputModeVal.equals("tiller"))
		{
			RBtiller.setChecked(true);
		}
		else if(mode.equals("biomass"))
		{
			RBweight.setChecked(true);
		}
		changeLabels();
		
		if(!check.equals("0"))
		{
			MOETCompleteS = dbhelper.getComp(recordId);
			NS = dbhelper.getN(recordId);
			PS = dbhelper.getP(recordId);
			KS = dbhelper.getK(recordId);
			CuS = dbhelper.getCu(recordId);
			ZnS = dbhelper.getZn(recordId);
			SS = dbhelper.getS(recordId);
			weightCompInput.setText(MOETCompleteS);
			weightNInput.setText(NS);
			weightPInput.setText(PS);
			weightKInput.setText(KS);
			weightZnInput.setText(ZnS);
			weightCuInput.setText(CuS);
			weightSInput.setText(SS);
			
			// The text watchers that enable fields in sequence are registered later in onCreate,
			// so setText above does not fire them and each field is enabled here explicitly.
			weightCompInput.setEnabled(true);
			weightNInput.setEnabled(true);
			weightPInput.setEnabled(true);
			weightKInput.setEnabled(true);
			weightZnInput.setEnabled(true);
			weightCuInput.setEnabled(true);
			weightSInput.setEnabled(true);
			
			soloPhosS = dbhelper.getSoloPhos(recordId);
			muriateS = dbhelper.getMuriate(recordId);
			ammoSulS = dbhelper.getAmmoSul(recordId);
			ammoPhosS = dbhelper.getAmmoPhos(recordId);
			ammoPhos1846S = dbhelper.getAmmoPhos1846(recordId);
			copperS = dbhelper.getCopper(recordId);
			completeS = dbhelper.getComplete(recordId);
			zincS = dbhelper.getZinc(recordId);
			ureaS = dbhelper.getUrea(recordId);
			// setChecked does not call a checkbox's OnClickListener, and those listeners are
			// registered later anyway, so each restored box also sets its flag and enables its
			// price field by hand.
			if (soloPhosS.equals("1")) 
			{
				soloPhos.setChecked(true);
				soloPhosPrice.setEnabled(true);
				SoloPhosVal = 1;
				soloPhosPriceS = dbhelper.getSoloPhosPrice(recordId);
				soloPhosPrice.setText(soloPhosPriceS);
			}
			
			if (muriateS.equals("1")) 
			{
				muriate.setChecked(true);
				muriatePrice.setEnabled(true);
				MuriateVal = 1;
				muriatePriceS = dbhelper.getMuriatePrice(recordId);
				muriatePrice.setText(muriatePriceS);
			}
			
			if (ammoSulS.equals("1"))
			{
				ammoSul.setChecked(true); 
				ammoSulPrice.setEnabled(true);
				AmmoSulVal = 1;
				ammoSulPriceS = dbhelper.getAmmoSulPrice(recordId);
				ammoSulPrice.setText(ammoSulPriceS);
			}
			
			if (ammoPhosS.equals("1")) 
			{
				ammoPhos.setChecked(true);
				ammoPhosPrice.setEnabled(true);
				AmmoPhosVal = 1;
				ammoPhosPriceS = dbhelper.getAmmoPhosPrice(recordId);
				ammoPhosPrice.setText(ammoPhosPriceS);
			}
			
			if (ammoPhos1846S.equals("1")) 
			{
				ammoPhos1846.setChecked(true);
				ammoPhos1846Price.setEnabled(true);
				AmmoPhos1846Val = 1;
				ammoPhos1846PriceS = dbhelper.getAmmoPhos1846Price(recordId);
				ammoPhos1846Price.setText(ammoPhos1846PriceS);
			}
			
			if (copperS.equals("1")) 
			{
				copper.setChecked(true);
				copperPrice.setEnabled(true);
				CopperVal = 1;
				copperPriceS = dbhelper.getCopperPrice(recordId);
				copperPrice.setText(copperPriceS);
			}
			
			if (completeS.equals("1")) 
			{
				complete.setChecked(true);
				completePrice.setEnabled(true);
				CompleteVal = 1;
				completePriceS = dbhelper.getCompletePrice(recordId);
				completePrice.setText(completePriceS);
			}
			
			if (zincS.equals("1"))
			{
				zinc.setChecked(true); 
				zincPrice.setEnabled(true);
				ZincVal = 1;
				zincPriceS = dbhelper.getZincPrice(recordId);
				zincPrice.setText(zincPriceS);
			}
			
			if (ureaS.equals("1")) 
			{
				urea.setChecked(true);
				ureaPrice.setEnabled(true);
				UreaVal = 1;
				ureaPriceS = dbhelper.getUreaPrice(recordId);
				ureaPrice.setText(ureaPriceS);
			}
		}
		
		// Each checkbox listener keeps one invariant: checked means flag 1 and price field
		// enabled; unchecked means flag 0 and the price field disabled and emptied.
		soloPhos.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					SoloPhosVal = 1;
					soloPhosPrice.setEnabled(true);
					// Making the field focusable in touch mode first lets requestFocus succeed, so
					// showSoftInput opens the keyboard on this price field.
					soloPhosPrice.setFocusableInTouchMode(true);
					soloPhosPrice.requestFocus();
					mgr.showSoftInput(soloPhosPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					soloPhosPrice.setEnabled(false);
					// Clearing the text means a later re-check starts from an empty price, which
					// compute then rejects until the price is typed again.
					soloPhosPrice.setText(""); 
					SoloPhosVal = 0;
				}
			}            
		});
		
		muriate.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					MuriateVal = 1;
					muriatePrice.setEnabled(true);
					muriatePrice.setFocusableInTouchMode(true);
					muriatePrice.requestFocus();
					mgr.showSoftInput(muriatePrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					muriatePrice.setEnabled(false);
					muriatePrice.setText(""); 
					MuriateVal = 0;
				}
			}            
		});
		
		ammoSul.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					AmmoSulVal = 1;
					ammoSulPrice.setEnabled(true);
					ammoSulPrice.setFocusableInTouchMode(true);
					ammoSulPrice.requestFocus();
					mgr.showSoftInput(ammoSulPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					ammoSulPrice.setEnabled(false);
					ammoSulPrice.setText(""); 
					AmmoSulVal = 0;
				}
			}            
		});
		
		ammoPhos.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					AmmoPhosVal = 1;
					ammoPhosPrice.setEnabled(true);
					ammoPhosPrice.setFocusableInTouchMode(true);
					ammoPhosPrice.requestFocus();
					mgr.showSoftInput(ammoPhosPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					ammoPhosPrice.setEnabled(false);
					ammoPhosPrice.setText(""); 
					AmmoPhosVal = 0;
				}
			}            
		});
		
		ammoPhos1846.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					AmmoPhos1846Val = 1;
					ammoPhos1846Price.setEnabled(true);
					ammoPhos1846Price.setFocusableInTouchMode(true);
					ammoPhos1846Price.requestFocus();
					mgr.showSoftInput(ammoPhos1846Price,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					ammoPhos1846Price.setEnabled(false);
					ammoPhos1846Price.setText(""); 
					AmmoPhos1846Val = 0;
				}
			}            
		});
		
		copper.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					CopperVal = 1;
					copperPrice.setEnabled(true);
					copperPrice.setFocusableInTouchMode(true);
					copperPrice.requestFocus();
					mgr.showSoftInput(copperPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					copperPrice.setEnabled(false);
					copperPrice.setText(""); 
					CopperVal = 0;
				}
			}            
		});
		
		complete.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					CompleteVal = 1;
					completePrice.setEnabled(true);
					completePrice.setFocusableInTouchMode(true);
					completePrice.requestFocus();
					mgr.showSoftInput(completePrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					completePrice.setEnabled(false);
					completePrice.setText(""); 
					CompleteVal = 0;
				}
			}            
		});
		
		zinc.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					ZincVal = 1;
					zincPrice.setEnabled(true);
					zincPrice.setFocusableInTouchMode(true);
					zincPrice.requestFocus();
					mgr.showSoftInput(zincPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					zincPrice.setEnabled(false);
					zincPrice.setText(""); 
					ZincVal = 0;
				}
			}            
		});
		
		urea.setOnClickListener(new View.OnClickListener() 
		{	
			public void onClick(View v) 
			{
				CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) 
				{
					UreaVal = 1;
					ureaPrice.setEnabled(true);
					ureaPrice.setFocusableInTouchMode(true);
					ureaPrice.requestFocus();
					mgr.showSoftInput(ureaPrice,InputMethodManager.SHOW_IMPLICIT);
				}
				else if (!cb.isChecked())
				{
					ureaPrice.setEnabled(false);
					ureaPrice.setText(""); 
					UreaVal = 0;
				}
			}            
		});
		
		//when the value of MOET Completed has been changed
		weightCompInput.addTextChangedListener(new TextWatcher() 
		{
			// afterTextChanged runs on every edit, deletions included, so the next field is only
			// ever enabled and never disabled again by clearing this one.
			public void afterTextChanged(Editable s) 
			{
				weightNInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		//when the value of MOET N has been changed
		weightNInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				weightPInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		//when the value of MOET P has been changed
		weightPInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				weightKInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});

		//when the value of MOET K has been changed
		weightKInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				// The chain runs Complete, N, P, K, S, Cu, then Zn, which differs from the order
				// the widgets are found in findWidgetsInLayout.
				weightSInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		//when the value of MOET S has been changed
		weightSInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				weightCuInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		//when the value of MOET Cu has been changed
		weightCuInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				weightZnInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		//when the value of MOET Zn has been changed
		weightZnInput.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
				weightCuInput.setEnabled(true);
			}

			public void beforeTextChanged(CharSequence s, int start,int count, int after){}
			public void onTextChanged(CharSequence s, int start,int before, int count) {}
		});
		
		// Registered last, after the saved mode was applied above, so restoring the radio button
		// does not run this listener or move focus.
		inputMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			public void onCheckedChanged(RadioGroup arg0, int arg1)
			{
				// Any other id leaves inputModeVal as it was, so changeLabels then shows the
				// labels for the existing mode.
				switch (arg1) 
				{
					case R.id.RBtiller:
						inputModeVal = "tiller";
						break;
					case R.id.RBweight:
						inputModeVal = "biomass";
						break;
				}
				
				changeLabels();
				// Enabling and focusing the Complete field lets the user start the chain of text
				// watchers that enables the remaining readings.
				weightCompInput.setEnabled(true);
				weightCompInput.setFocusableInTouchMode(true);
				weightCompInput.requestFocus();
			}
		});
	}
	
	/**
	 * Any value other than "tiller", including "" or "biomass", gets the weight labels, so labels
	 * alone do not show whether a valid mode is chosen.
	 */
	public void changeLabels()
	{
		if(inputModeVal.equals("tiller"))
		{
			CompInputlbl.setText("Tiller Count of Complete");
			NInputlbl.setText("Tiller Count of -N");
			PInputlbl.setText("Tiller Count of -P");
			KInputlbl.setText("Tiller Count of -K");
			SInputlbl.setText("Tiller Count of -S");
			CuInputlbl.setText("Tiller Count of -Cu");
			ZnInputlbl.setText("Tiller Count of - Zn");
		}
		else
		{
			CompInputlbl.setText("Weight of Complete");
			NInputlbl.setText("Weight of -N");
			PInputlbl.setText("Weight of -P");
			KInputlbl.setText("Weight of -K");
			SInputlbl.setText("Weight of -S");
			CuInputlbl.setText("Weight of -Cu");
			ZnInputlbl.setText("Weight of -Zn");
		}
	}
	
	/**
	 * Casts each view by id from activity_fill_up2; onCreate and every later method rely on these
	 * fields being assigned first.
	 */
	public void findWidgetsInLayout()
	{
		CompInputlbl = (TextView)findViewById(R.id.weightCompleteText);
		NInputlbl = (TextView)findViewById(R.id.weightNText);
		PInputlbl = (TextView)findViewById(R.id.weightPText);
		KInputlbl = (TextView)findViewById(R.id.weightKText);
		SInputlbl = (TextView)findViewById(R.id.weightSText);
		CuInputlbl = (TextView)findViewById(R.id.weightCuText);
		ZnInputlbl = (TextView)findViewById(R.id.weightZnText);
		
		soloPhos = (CheckBox)findViewById(R.id.soloPhosCheck);
		muriate = (CheckBox)findViewById(R.id.muriateOfPotashCheck);
		ammoSul = (CheckBox)findViewById(R.id.ammoSulCheck);
		ammoPhos = (CheckBox)findViewById(R.id.ammoPhosCheck);
		ammoPhos1846 = (CheckBox)findViewById(R.id.ammoPhos1846Check);
		copper = (CheckBox)findViewById(R.id.copperCheck);
		complete = (CheckBox)findViewById(R.id.completeCheck);
		zinc = (CheckBox)findViewById(R.id.zincCheck);
		urea = (CheckBox)findViewById(R.id.ureaCheck);
		
		weightCompInput = (EditText)findViewById(R.id.weightCompInput);
		weightNInput = (EditText)findViewById(R.id.weightNInput);
		weightPInput = (EditText)findViewById(R.id.weightPInput);
		weightKInput = (EditText)findViewById(R.id.weightKInput);
		weightZnInput = (EditText)findViewById(R.id.weightZnInput);
		weightCuInput = (EditText)findViewById(R.id.weightCuInput);
		weightSInput = (EditText)findViewById(R.id.weightSInput);
		
		soloPhosPrice = (EditText)findViewById(R.id.soloPhosPrice);
		muriatePrice = (EditText)findViewById(R.id.muriateOfPotashPrice);
		ammoSulPrice = (EditText)findViewById(R.id.ammoSulPrice);
		ammoPhosPrice = (EditText)findViewById(R.id.ammoPhosPrice);
		ammoPhos1846Price = (EditText)findViewById(R.id.ammoPhos1846Price);
		copperPrice = (EditText)findViewById(R.id.copperPrice);
		completePrice = (EditText)findViewById(R.id.completePrice);
		zincPrice = (EditText)findViewById(R.id.zincPrice);
		ureaPrice = (EditText)findViewById(R.id.ureaPrice);
		
		inputMode = (RadioGroup)findViewById(R.id.inputMode);
		RBweight =(RadioButton)findViewById(R.id.RBweight);
		RBtiller = (RadioButton)findViewById(R.id.RBtiller);
	}
	
	/**
	 * Shows a confirmation dialog; only Ok leaves the screen, through main(v) after resetting the
	 * stored message state to 0.
	 */
	public void reset(final View v)
	{
		AlertDialog.Builder rdialog = new AlertDialog.Builder(context);
		// Setting Dialog Title
		rdialog.setTitle("Are you sure you want to exit this recommendation?"); 
		 
		 // Setting Dialog Message
		rdialog.setMessage("Application will redirect you to main menu.");
		 
		 // On pressing Ok button
		rdialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
	         public void onClick(DialogInterface Dialog,int which) 
	         {
	        	 DbHelper dbhelper1 =  new DbHelper(getApplicationContext());
	        	 dbhelper1.resetMessage(0);
	        	 main(v);
	         }
         });
		 
		// on pressing cancel button
		rdialog.setNegativeButton("Cancel", 
		new DialogInterface.OnClickListener() {
			// Cancel does nothing here, so the dialog just closes and the form stays as it was.
			public void onClick(DialogInterface dialog, int which) {
				}
			}).show();	
	}
	
	/**
	 * Ends this activity, resets the stored message state to 0 and opens MainActivity.
	 */
	public void main(View v)
	{
		// finish only marks the activity to close, so the lines below still run and start
		// MainActivity.
		finish();
		DbHelper dbhelper1 =  new DbHelper(getApplicationContext());
	    dbhelper1.resetMessage(0);
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}
	
	/**
	 * Validates in a fixed order and shows one toast for the first problem found. It checks first
	 * the seven readings, then each enabled price, then the mode. Only when all pass does it save
	 * and open Recomendation.
	 */
	public void compute(View v)
	{
		String helper1 = "Please Fill-Up All Information!";
		MOETCompleteS = weightCompInput.getText().toString();
		NS = weightNInput.getText().toString();
		PS = weightPInput.getText().toString();
		KS = weightKInput.getText().toString();
		ZnS = weightZnInput.getText().toString();
		CuS = weightCuInput.getText().toString();
		SS = weightSInput.getText().toString();
		
		// A disabled price field means the fertilizer is not selected, so its text is replaced by
		// "0" and cannot fail the empty-price checks below.
		if(soloPhosPrice.isEnabled())
		{
			soloPhosPriceS = soloPhosPrice.getText().toString();
		}
		else
		{
			soloPhosPriceS = "0";
		}
		
		if(muriatePrice.isEnabled())
		{
			muriatePriceS = muriatePrice.getText().toString();
		}
		else	
		{
			muriatePriceS = "0";
		}
		
		if(ammoSulPrice.isEnabled())
		{
			ammoSulPriceS = ammoSulPrice.getText().toString();
		}
		else
		{
			 ammoSulPriceS = "0";
		}
		
		if(ammoPhosPrice.isEnabled())
		{
			ammoPhosPriceS = ammoPhosPrice.getText().toString();
		}
		else
		{
			ammoPhosPriceS = "0";
		}
		
		if(ammoPhos1846Price.isEnabled())
		{
			ammoPhos1846PriceS = ammoPhos1846Price.getText().toString();
		}
		else
		{
			ammoPhos1846PriceS = "0";
		}
		
		if(copperPrice.isEnabled())
		{
			copperPriceS = copperPrice.getText().toString();
		}
		else
		{
			copperPriceS = "0";
		}
		
		if(completePrice.isEnabled())
		{
			completePriceS = completePrice.getText().toString();
		}
		else
		{
			completePriceS = "0";
		}
		
		if(zincPrice.isEnabled())
		{
			zincPriceS = zincPrice.getText().toString();
		}
		else
		{
			zincPriceS = "0";
		}
		
		if(ureaPrice.isEnabled())
		{
			ureaPriceS = ureaPrice.getText().toString();
		}
		else
		{
			ureaPriceS = "0";
		}
		
		// All seven readings must be non-empty; either missing group gives the same "Please
		// Fill-Up All Information!" toast.
		if (MOETCompleteS.equals("") == false && NS.equals("") == false
				&& PS.equals("") == false) 
		{
			if (KS.equals("") == false && ZnS.equals("") == false
					&& CuS.equals("") == false && SS.equals("") == false)
			{
				// The first enabled price field left empty, in this order, gets a toast naming it;
				// for example, with Urea and Zinc both checked and empty, only the Zinc Sulfate
				// message appears.
				if (soloPhosPrice.isEnabled() && soloPhosPriceS.equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for SoloPhos!", Toast.LENGTH_SHORT).show();
				}
				else if (muriatePrice.isEnabled() && muriatePriceS.equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for Muriate of Potash!", Toast.LENGTH_SHORT).show();
				}
				else if (ammoSulPrice.isEnabled() && ammoSulPriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for AmmoSul!", Toast.LENGTH_SHORT).show();
				}
				else if (ammoPhosPrice.isEnabled() && ammoPhosPriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for AmmoPhos!", Toast.LENGTH_SHORT).show();
				}
				else if (ammoPhos1846Price.isEnabled() && ammoPhos1846PriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for AmmoPhos!", Toast.LENGTH_SHORT).show();
				}
				else if (copperPrice.isEnabled() && copperPriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for Copper Sulfate!", Toast.LENGTH_SHORT).show();
				}
				else if (completePrice.isEnabled() && completePriceS.equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for Complete!", Toast.LENGTH_SHORT).show();
				}
				else if (zincPrice.isEnabled() && zincPriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for Zinc Sulfate!", Toast.LENGTH_SHORT).show();
				}
				else if (ureaPrice.isEnabled() && ureaPriceS.equals("")) 
				{
					Toast.makeText(getApplicationContext(), "Please Fill-Up Price for Urea!", Toast.LENGTH_SHORT).show();
				}
				else if (inputModeVal.equals("tiller") || inputModeVal.equals("biomass"))
				{
					if(soloPhosPrice.isEnabled())
					{
						soloPhosPriceS = soloPhosPrice.getText().toString();
						// Integer.parseInt accepts only whole-number text, so a price such as 12.5
						// throws NumberFormatException here and is not caught by compute.
						soloPhosPriceI = Integer.parseInt(soloPhosPriceS);
					}
					else
					{
						soloPhosPriceI = 0;
					}
					if(muriatePrice.isEnabled())
					{
						muriatePriceS = muriatePrice.getText().toString();
						muriatePriceI = Integer.parseInt(muriatePriceS);
					}
					else
					{
						muriatePriceI = 0;
					}
					if(ammoSulPrice.isEnabled())
					{
						ammoSulPriceS = ammoSulPrice.getText().toString();
						ammoSulPriceI = Integer.parseInt(ammoSulPriceS);
					}
					else
					{
						ammoSulPriceI = 0;
					}
					if(ammoPhosPrice.isEnabled())
					{
						ammoPhosPriceS = ammoPhosPrice.getText().toString();
						ammoPhosPriceI = Integer.parseInt(ammoPhosPriceS);
					}
					else
					{
						ammoPhosPriceI = 0;
					}
					if(ammoPhos1846Price.isEnabled())
					{
						ammoPhos1846PriceS = ammoPhos1846Price.getText().toString();
						ammoPhos1846PriceI = Integer.parseInt(ammoPhos1846PriceS);
					}
					else
					{
						ammoPhos1846PriceI = 0;
					}
					if(copperPrice.isEnabled())
					{
						copperPriceS = copperPrice.getText().toString();
						copperPriceI = Integer.parseInt(copperPriceS);
					}
					else
					{
						copperPriceI = 0;
					}
					if(completePrice.isEnabled())
					{
						completePriceS = completePrice.getText().toString();
						completePriceI = Integer.parseInt(completePriceS);
					}
					else
					{
						completePriceI = 0;
					}
					if(zincPrice.isEnabled())
					{
						zincPriceS = zincPrice.getText().toString();
						zincPriceI = Integer.parseInt(zincPriceS);
					}
					else
					{
						zincPriceI = 0;
					}
					if(ureaPrice.isEnabled())
					{
						ureaPriceS = ureaPrice.getText().toString();
						ureaPriceI = Integer.parseInt(ureaPriceS);
					}
					else
					{
						ureaPriceI = 0;
					}
					// Double.valueOf accepts decimal readings such as 3.5; non-numeric text would
					// throw NumberFormatException.
					MOETComplete = Double.valueOf(MOETCompleteS);
					N = Double.valueOf(NS);
					P = Double.valueOf(PS);
					K = Double.valueOf(KS);
					Zn = Double.valueOf(ZnS);
					Cu = Double.valueOf(CuS);
					S = Double.valueOf(SS);
					count = 0;
					DbHelper dbhelper = new DbHelper(getApplicationContext());
					// Prices are passed in the order urea down to soloPhos, but the flags in the
					// order soloPhos up to urea; both lists must match saveFertilizer's parameter
					// order. For example, with only Urea checked at 900, ureaPriceI is 900,
					// UreaVal is 1 and every other price and flag is 0.
					dbhelper.saveFertilizer(ureaPriceI, zincPriceI, completePriceI,
							copperPriceI, ammoPhosPriceI, ammoPhos1846PriceI,
							ammoSulPriceI, muriatePriceI, soloPhosPriceI, SoloPhosVal, 
							MuriateVal, AmmoSulVal, AmmoPhosVal, AmmoPhos1846Val, 
							CopperVal, CompleteVal, ZincVal, UreaVal);
					// The readings and the current mode are saved before the helper is closed and
					// the next screen opens, so Recomendation can read them from the database.
					dbhelper.moetResult(MOETComplete, N, P, K, Zn, Cu, S);
					dbhelper.saveInputVal(inputModeVal);
					dbhelper.close();
					Intent i = new Intent(this, Recomendation.class);
					startActivity(i);
				} 
				else 
				{
					// Shown only when the readings and every enabled price are filled but no valid
					// mode has been chosen.
					Toast.makeText(getApplicationContext(), "Please select MOET result unit!", Toast.LENGTH_SHORT).show();
				}
			} 
			else 
			{
				Toast.makeText(getApplicationContext(), helper1, Toast.LENGTH_SHORT).show();
			}
		} 
		else 
		{
			Toast.makeText(getApplicationContext(), helper1, Toast.LENGTH_SHORT).show();
		}
	}
}
