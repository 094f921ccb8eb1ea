/*
 * Decodes the image file whose path arrives in the fragment arguments, resizes the panel to the
 * bitmap's pixel size and shows the image, redoing this on every resume.
 */
package com.braredor.common.ui.identificationphoto.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.braredor.common.R;
import com.braredor.common.base.BaseCommonFragment;
import com.braredor.common.utils.VipCommonUtils;

public class ComposingFragment extends BaseCommonFragment {

    @BindView(4140)
    ImageView ivPhoto;
    @BindView(4866)
    ImageView water;
    @BindView(4597)
    FrameLayout stickerPanel;


    private String composingPath;
    private Bitmap bitmap;

    /**
     * Stores the path under "file_path", the same key initView reads it back with.
     */
    public static ComposingFragment newInstance(String composingPath) {
        Bundle args = new Bundle();
        args.putString("file_path", composingPath);
        ComposingFragment fragment = new ComposingFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_composing;
    }

    @Override
    protected void initView(ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments set as newInstance sets them, since otherwise getArguments() returns
        // null.
        this.composingPath = getArguments().getString("file_path");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Decoding on each resume picks up changes made to the file while paused.
        setImage();
    }

    public void setImage() {
        bitmap =   BitmapFactory.decodeFile(composingPath);
        // A missing or undecodable file yields null and leaves every view unchanged.
        if(bitmap == null)return;
        if(stickerPanel == null)return;
        // The cast holds only while the panel sits in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) stickerPanel.getLayoutParams();
        // Raw pixels: a 600x800 bitmap makes the panel 600 px wide, 800 px tall.
        layoutParams.height = bitmap.getHeight();
        layoutParams.width = bitmap.getWidth();
        stickerPanel.setLayoutParams(layoutParams);
        ivPhoto.setImageBitmap(bitmap);
        // The overlay is only ever made visible here, never hidden again.
        if(VipCommonUtils.isVipIntercept())
        {
            water.setVisibility(View.VISIBLE);
        }
    }
}
