package app.translate.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvenia.languagetranslator.R;

import app.translate.data.Translation;

/**
 * Dialog that shows a saved translation's description and offers copy and share buttons. Each tap
 * bounces the button, does its action and closes the dialog. The constructor stores the Activity
 * and the Translation. onCreate inflates the layout, fills the text and wires both buttons to this
 * class as their click listener, so onClick tells them apart by view id.
 */
public class TranslationDialog extends Dialog implements View.OnClickListener {
    //****************************************************************************
    //--------------------------- Declaring Variables ----------------------------
    //****************************************************************************
    public Activity activity;
    public Translation translation;
    public TextView textView;
    public ImageView shareButton;
    public ImageView copyButton;
    //****************************************************************************
    //--------------------------  Class Constructor ------------------------------
    //****************************************************************************
    public TranslationDialog(Activity activity,Translation data) {
        // The dialog_style theme is applied at construction, before onCreate sets the layout.
        super(activity,R.style.dialog_style);
        this.activity = activity;
        translation=data;
    }
    //****************************************************************************
    //------------------------  OnCreate(Bundle) Method --------------------------
    //****************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_box);
        // The window is sized and given a clear background after setContentView, so the layout
        // fills the width and only the layout's own shapes show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//transparent window background
        textView= (TextView) findViewById(R.id.text);
        // translation must be non-null before the dialog is shown, or this dereference fails.
        textView.setText(translation.translationDescription);
        copyButton = (ImageView) findViewById(R.id.button_copy1);
        shareButton = (ImageView) findViewById(R.id.button_share1);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
    //****************************************************************************
    //----------------------- onClick(View) Method -------------------------------
    //****************************************************************************
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_copy1:
                Animation copyAnim = AnimationUtils.loadAnimation(this.activity, R.anim.bounce);
                copyButton.startAnimation(copyAnim);
                // copy the content to the clipboard
                Toast.makeText(activity, activity.getString(R.string.snack_copy_text), Toast.LENGTH_LONG).show();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is taken from the view rather than the Translation, so exactly what is
                // shown gets copied.
                ClipData clip = ClipData.newPlainText("data", textView.getText().toString());
                clipboard.setPrimaryClip(clip);
                break;
            case R.id.button_share1:
                Animation shareAnim = AnimationUtils.loadAnimation(this.activity, R.anim.bounce);
                shareButton.startAnimation(shareAnim);
                // share the output with other users
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
                sharingIntent.setType("text/plain");
                this.activity.startActivity(sharingIntent);
                break;
            default:
                break;
        }
        // Every branch, the default included, reaches this call, so the dialog closes right after
        // the bounce animation starts.
        dismiss();
    }
}
