package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lets the user pick one of the two bundled videos, which MoetVideo plays.
 */
public class VideoMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_menu);
	}

	public void playMoet(View view) {
		startActivity(new Intent(this, MoetVideo.class).putExtra("video", "moet"));
	}

	public void playRice(View view) {
		startActivity(new Intent(this, MoetVideo.class).putExtra("video", "rice"));
	}
}
