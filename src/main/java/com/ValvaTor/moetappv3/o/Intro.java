package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The terms shown on every start until the user agrees. Agreeing saves the agreement status, so
 * Splash opens MainActivity directly from then on.
 */
public class Intro extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
	}

	public void agree(View view) {
		DbHelper mydb = new DbHelper(getApplicationContext());
		mydb.saveAppStat(1);
		mydb.close();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
