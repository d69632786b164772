/*
 * Onboarding screen that finds three page layouts and an indicator image, hands the Next button to
 * ClickHandler(3, this), and plays a bundled raw video. The video's completion is passed to a
 * VideoRestartListener that is given the same VideoView.
 */
package com.bramerel.background.remover.eraser.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.inputlayout.ClickHandler;
import app.listeners.VideoRestartListener;

import com.bramerel.background.remover.eraser.R;

public class OnBoardingActivity extends AppCompatActivity {

    /**
     * Starts at 0 each time the activity is created.
     */
    public int currentPage = 0;
    public ConstraintLayout boardingPage1;
    public ConstraintLayout boardingPage2;
    public ConstraintLayout boardingPage3;
    public ImageView indicatorImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        boardingPage1 = findViewById(R.id.inBoardingLayout1);
        boardingPage2 = findViewById(R.id.inBoardingLayout2);
        boardingPage3 = findViewById(R.id.inBoardingLayout3);
        indicatorImage = findViewById(R.id.indicatorImage);


        (findViewById(R.id.nextButton)).setOnClickListener(new ClickHandler(3, this));

        VideoView video=findViewById(R.id.video);
        // The android.resource scheme with the package name and the raw resource id points the
        // VideoView at the video packaged inside the app.
        video.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.ai_bg_remover_2));
        video.setOnCompletionListener(new VideoRestartListener(video));
        video.start();
    }


}
