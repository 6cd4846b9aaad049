// Stand-in for the zxing barcode scanner's CaptureActivity (no registry serves it; zxing's core
// jar holds no Activity): there is no camera on this host, so the screen shows itself with a note
// and a button, and returns nothing scanned (RESULT_CANCELED).
package com.google.zxing;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);
        TextView note = new TextView(this);
        note.setText("No camera: nothing to scan");
        note.setTextColor(Color.WHITE);
        layout.addView(note);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(back);
        setContentView(layout);
    }
}
