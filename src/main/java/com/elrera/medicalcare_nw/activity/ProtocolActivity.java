/*
 * Shows a privacy-policy screen whose title bar gets its text here and whose back button closes
 * it; the rest of the content comes from the activity_protocol layout.
 */
package com.elrera.medicalcare_nw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

//隐私协议
public class ProtocolActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        // Binding comes before the title is set, because the tile field is null until then.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);

        tile.setText("隐私政策");

    }

    /**
     * Only the back button is handled, and a tap on it finishes the activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
