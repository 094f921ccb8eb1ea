/*
 * Shows a scanned page image beside its recognized text and keeps the two in step. The editor
 * holds one line per recognized region, joined with CRLF, so line i of the text matches point i of
 * the image view. Tapping a region either rebuilds the text from the points or, while the keyboard
 * is up, moves the cursor to that region's line. Moving the cursor pans the image to the matching
 * region. A global layout listener detects the keyboard from changes in visible height, and when
 * the keyboard closes it offers to save edits to the text file and the point JSON.
 */
package com.braredor.image.qnscanocr.ui.details.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.braredor.common.dialog.CommonDialog;
import com.braredor.common.event.EvenBusUtil;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.http.bean.ReadReportBean;
import com.braredor.common.utils.MD5ToolsUtil;
import com.braredor.common.utils.TextToTxtUtil;
import com.braredor.common.view.ExtractTextImageView;
import com.braredor.common.view.LineDividerEditText;
import com.braredor.common.weight.model.FileItemTableModel;
import com.braredor.image.qnscanocr.R;
import com.braredor.scan.common.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExtractingTextFragment extends BaseFragment {

    @BindView(R.id.iv_image)
    ExtractTextImageView ivImage;
    @BindView(R.id.et_translate_text)
    LineDividerEditText etTranslateText;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_text)
    AppCompatTextView tvText;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * translateImageUrl is the page image path; translateText is the last text set or read from
     * the text file, and getOCRText returns it while the editor is unbound.
     */
    private String translateImageUrl, translateText;

    /**
     * Path of the JSON file of saved points; when it is empty, no points are loaded.
     */
    private String oldTextUrl;

    private FileItemTableModel fileItemTableModel;
    final int Menu_1 = 1, Menu_2 = 2, Menu_3 = 3;
    /**
     * Index of the line, and of the point, that the cursor was last matched to; it picks the
     * region to pan to and the point that receives edited text on save.
     */
    private int pos = 0;

    /**
     * Points parsed from the JSON file; while this list is empty, the selection listener does
     * nothing.
     */
    private List<ReadReportBean.WordsResultDTO> oldTextList = new ArrayList<>();

    /**
     * True from the layout pass that detects the keyboard opening until the pass that detects it
     * closing.
     */
    private boolean isShowSoftInput = false;
    /**
     * Last non-zero cursor position; it is used to skip repeated selection events and to restore
     * the cursor after the text is rebuilt.
     */
    private int etSelectionPos = 0;
    /**
     * Baseline visible window height; it stays 0 until the first layout callback records it.
     */
    private int rootViewVisibleHeight = 0;
    /**
     * 图片点击文本
     */
    private boolean isImageClickText = false;
    private Vibrator mVibrator;
    /**
     * MD5 of the editor text taken when the keyboard opens, compared with a fresh MD5 when it
     * closes.
     */
    private String originalMd5 = "";
    /**
     * Kept in a field so onDestroyView can remove the same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * The model travels as a Serializable under "data" and is read back in initView.
     */
    public static ExtractingTextFragment getInstance(FileItemTableModel fileItemTableModel) {
        ExtractingTextFragment fragment = new ExtractingTextFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", fileItemTableModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_extracting_text;
    }

    @Override
    protected void initView(ViewGroup rootView, Bundle savedInstanceState) {
        // Without arguments, the model and path fields stay null.
        if (getArguments() == null) {
            return;
        }
        fileItemTableModel = (FileItemTableModel) getArguments().getSerializable("data");
        // The image path is the model's directory followed by getFileName(0).
        translateImageUrl = FileCommonUtils.getAbsolutePath(fileItemTableModel) + FileCommonUtils.getFileName(0);
        // A null txt path becomes an empty path, so the File is never built from null.
        translateText = TextToTxtUtil.getFileContent(new File(null == fileItemTableModel.getExtensionFieldBean().getTxtString() ? "" : fileItemTableModel.getExtensionFieldBean().getTxtString()));
        oldTextUrl = fileItemTableModel.getExtensionFieldBean().getOriginalStr();
    }

    @Override
    protected void initData() {
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Listeners are attached before any text is set, so the setText call below already passes
        // through the selection listener.
        onSoftInput();
        if (!TextUtils.isEmpty(oldTextUrl)) {
            String textJson = FileCommonUtils.reader(oldTextUrl);
            // A null parse result is replaced by an empty list so the later size checks work.
            oldTextList = JSON.parseArray(textJson, ReadReportBean.WordsResultDTO.class);
            if (oldTextList == null) {
                oldTextList = new ArrayList<>();
            }
        }
        // Hands the loaded list, possibly empty, to the image view; its getPoints() is later
        // indexed by line number.
        ivImage.setPoints(oldTextList);

        if (!TextUtils.isEmpty(translateImageUrl)) {
            Bitmap mBitmap = BitmapFactory.decodeFile(translateImageUrl);
            ivImage.setImageBitmap(mBitmap);
            // Posted so the zoom runs after the view is laid out; only square or portrait bitmaps
            // are zoomed to the fill scale.
            ivImage.post(new Runnable() {
                @Override
                public void run() {
                    if (mBitmap.getHeight() >= mBitmap.getWidth())
                        ivImage.getZoomer().zoom(ivImage.getZoomer().getFillZoomScale(), true);
                }
            });
        }

        // Only non-empty file text reaches setText here, so setText keeps that text rather than
        // rebuilding it from the points.
        if (!TextUtils.isEmpty(translateText)) setText(translateText);
        registerForContextMenu(etTranslateText);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Adds a single item with id Menu_1 to the editor's long-press menu.
        menu.add(0, Menu_1, 0, "复制文字");
    }

    @Override
    protected void initListener() {
        etTranslateText.setLongClickable(true);
        ivImage.setOnPointClickListener(new ExtractTextImageView.OnPointClickListener() {
            @Override
            public void onClick() {
                // With the keyboard up, a tap moves the cursor to the start of the tapped region's
                // line instead of replacing the text.
                if (isShowSoftInput) {
                    ReadReportBean.WordsResultDTO wordsResultBean = ivImage.getPoints().get(ivImage.getSelectPos());
                    if (wordsResultBean != null) {
                        String[] split = getSplit();
                        int counter = 0;
                        if (split != null) {
                            for (int i = 0; i < split.length; i++) {
                                if (i == ivImage.getSelectPos()) {
                                    mVibrator.vibrate(50);
                                    // Set before setSelection so the selection listener ignores
                                    // this move and does not pan the image back.
                                    isImageClickText = true;
                                    etTranslateText.setSelection(counter);
                                    break;
                                }
                                // When the tapped index is 0 the loop breaks at i = 0, so counter
                                // is never needed there.
                                if (ivImage.getSelectPos() != 0) {
                                    // Adding 2 covers the CRLF; for lines "ab" and "cde" with
                                    // index 1, counter becomes 0 + 2 + 2 = 4, the start of "cde".
                                    counter += (split[i].length() + 2);
                                }
                            }
                        }
                    }
                } else {
                    // With the keyboard hidden, a tap rebuilds the whole editor text from the
                    // points.
                    mVibrator.vibrate(50);
                    dealTextAndSetText();
                }
            }
        });

        etTranslateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returns false so the image view still receives every event for its own zooming and
        // dragging.
        ivImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {//两指触发放大
                    EvenBusUtil.instance().postEventMesage("viewpager_enabled", false);
                } else if (event.getAction() == MotionEvent.ACTION_UP) { //一根手指拖动图片
                    EvenBusUtil.instance().postEventMesage("viewpager_enabled", true);
                }
                return false;
            }
        });
    }

    /**
     * Joins the words of each non-null point with CRLF, skipping null entries. For example, points
     * "ab" and "cde" give "ab\r\ncde\r\n". The text is replaced only when there is at least one
     * point.
     */
    public void dealTextAndSetText() {
        StringBuffer stringBuilder = new StringBuffer();
        for (int i = 0; i < ivImage.getPoints().size(); i++) {
            if (null != ivImage.getPoints().get(i) && null != ivImage.getPoints().get(i).getWords()) {
                stringBuilder.append(ivImage.getPoints().get(i).getWords() + "\r\n");
            }
        }
        if (ivImage.getPoints() != null && ivImage.getPoints().size() > 0) {
            etTranslateText.setText(stringBuilder.toString());
            // Clamps the restored cursor; an empty text puts it at 0.
            etTranslateText.setSelection(etSelectionPos < etTranslateText.getText().length() ? etSelectionPos : Math.max(0, etTranslateText.getText().length() - 1));
        }
    }

    /**
     * 获取文本
     */
    public String getOCRText() {
        // Falls back to translateText before the views are bound or after they are cleared.
        if (etTranslateText != null && etTranslateText.getText() != null) {
            return etTranslateText.getText().toString();
        }
        return translateText;
    }

    public void setImageIsShow(boolean isShow) {
        // Returns early while views are unbound; otherwise exactly one of llContainer and view is
        // shown.
        if (llContainer == null) {
            return;
        }
        if (isShow) {
            llContainer.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the image's block display only when this fragment was the visible page.
        if (getUserVisibleHint()) {
            onUserVisibleChanged(false);
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the activity's window, which outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroyView();
    }

    protected void onUserVisibleChanged(boolean isVisibleToUser) {
        // Pauses or resumes the image's block display, and only when zoom is enabled.
        if (ivImage != null && ivImage.isZoomEnabled()) {
            ivImage.getZoomer().getBlockDisplayer().setPause(!isVisibleToUser);
        }
    }

    /**
     * Text rebuilt from the saved points stands in only when the text passed in is empty, so the
     * saved text with all its edits is shown. Full-width spaces are removed only from what is
     * displayed; translateText keeps them.
     */
    public void setText(String text) {
        String oldText = "";
        // The rebuild ends every point's words with CRLF, matching the format of
        // dealTextAndSetText.
        for (ReadReportBean.WordsResultDTO wordsResultBean : oldTextList) {
            oldText = oldText + wordsResultBean.getWords() + "\r\n";
        }
        // An empty rebuild or a non-empty text keeps the text passed in.
        if (TextUtils.isEmpty(oldText) || !TextUtils.isEmpty(text)) {
        } else {
            text = oldText;
        }
        translateText = text;
        if (etTranslateText != null && !TextUtils.isEmpty(text)) {
            if (text.contains("\u3000")) {
                // The regex escape matches the U+3000 character itself.
                text = text.replaceAll("\\u3000", "");
            }
        }
        // Makes the selection listener skip the cursor change that setText causes.
        isImageClickText = true;
        etTranslateText.setText(text);
    }

    /**
     * 保存文本
     */
    public void saveText() {
        // An empty editor saves nothing; the text is written under the file name taken from the
        // stored txt path.
        String ocrText = etTranslateText.getText().toString();
        if (!TextUtils.isEmpty(ocrText)) {
            String filePath = fileItemTableModel.getExtensionFieldBean().getTxtString();
            if (!TextUtils.isEmpty(filePath)) {
                TextToTxtUtil.writeTextFile(ocrText, new File(filePath).getName());
            }
        }
    }

    private String[] getSplit() {
        // String.split drops trailing empty strings, so "a\r\nb\r\n" gives two lines; the result
        // is never null.
        String text = etTranslateText.getText().toString();
        return text.split("\r\n");
    }

    /**
     * Serializes getOriPoints() with Gson to the existing JSON path, or to a new root-path file
     * named by the current time. It then stores that path back in the model and returns the model.
     */
    public FileItemTableModel savePoint() {
        String originalStr = fileItemTableModel.getExtensionFieldBean().getOriginalStr();
        if (TextUtils.isEmpty(originalStr)) {
            originalStr = FileCommonUtils.getRootFilePath() + System.currentTimeMillis() + ".json";
        }
        FileCommonUtils.saveDataToFile(originalStr, new Gson().toJson(ivImage.getOriPoints()));
        fileItemTableModel.getExtensionFieldBean().setOriginalStr(originalStr);
        return fileItemTableModel;
    }


    /**
     * 同步光标与图片数据
     */
    private void onSoftInput() {
        etTranslateText.setOnSelectionChangeListener(new LineDividerEditText.OnSelectionChangeListener() {
            @Override
            public void onChange(int selEnd) {
                // Cursor syncing needs both loaded points and points in the image view.
                if (oldTextList.size() == 0 || ivImage.getPoints().size() == 0) {
                    return;
                }
                // Skips an unchanged cursor or a change made by code, and clears the flag in both
                // branches.
                if (selEnd == etSelectionPos || isImageClickText) {
                    isImageClickText = false;
                    return;
                } else {
                    isImageClickText = false;
                }
                // A cursor at 0 is not stored, so etSelectionPos keeps the last non-zero position.
                if (selEnd != 0) {
                    etSelectionPos = selEnd;
                }
                int selectionPos = etTranslateText.getSelectionStart();//当前光标位置
                String[] split = getSplit();
                int textCounter = 0;
                if (split == null) {
                    return;
                }
                for (int i2 = 0; i2 < split.length; i2++) {
                    if (textCounter <= selectionPos && textCounter + split[i2].length() >= selectionPos) {
                        // A line beyond the loaded points leaves pos unchanged.
                        if (i2 >= oldTextList.size()) {
                            return;
                        }
                        pos = i2;

                        if (isShowSoftInput) {
                            List<ReadReportBean.WordsResultDTO> points = ivImage.getPoints();
                            // Clamps to the last point when pos exceeds the image view's list.
                            ivImage.translateImage(points.get(pos >= points.size() ? points.size() - 1 : pos));
                        }
                        return;
                    } else {
                        //跳过本行及其换行符
                        textCounter += (split[i2].length() + 2);
                    }
                }
            }
        });

        ViewTreeObserver observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect mRect = new Rect();
                rootView.getWindowVisibleDisplayFrame(mRect);
                int visibleHeight = mRect.height();
                // The first callback only records the baseline height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Changes of 200 or less, in either direction, leave the baseline and all state
                // untouched.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) nestedScrollView.getLayoutParams());
                // A shrink of more than 200 px counts as the keyboard opening; for example, 2000 →
                // 1200 gives a bottom margin of 800 − 190 = 610.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    originalMd5 = MD5ToolsUtil.getStrMD5(etTranslateText.getText().toString());
                    ivImage.isSoftInputShow(true);
                    isShowSoftInput = true;
                    layoutParams.bottomMargin = rootViewVisibleHeight - visibleHeight - 190;
                    rootViewVisibleHeight = visibleHeight;
                    nestedScrollView.setLayoutParams(layoutParams);
                    // Posted so the pan to the current line runs after the new margin is laid out.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (ivImage != null && ivImage.getPoints() != null && pos < ivImage.getPoints().size()) {
                                ivImage.translateImage(ivImage.getPoints().get(pos));
                            }
                        }
                    });
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    String etMd5 = MD5ToolsUtil.getStrMD5(etTranslateText.getText().toString());
                    // The dialog appears only when the text's MD5 differs from the snapshot taken
                    // when the keyboard opened.
                    if (!TextUtils.isEmpty(etMd5) && !originalMd5.equals(etMd5)) {//识别内容是否有修改
                        CommonDialog commonDialog = new CommonDialog(getContext(), getString(R.string.str_is_save_to_update), new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    /**
                                     * 更新
                                     */
                                    String[] text = getSplit();
                                    if (text != null) {
                                        // Only the point at pos receives edited text: line pos of
                                        // the editor.
                                        if (pos >= ivImage.getPoints().size() || pos >= text.length)
                                            return;
                                        ReadReportBean.WordsResultDTO wordsResultBean = ivImage.getPoints().get(pos);
                                        wordsResultBean.setWords(text[pos]);
                                        /**
                                         * 保存到文本
                                         */
                                        saveText();
                                        savePoint();
                                    }
                                } else {
                                    // Declining rebuilds the text from the points, discarding the
                                    // edits.
                                    dealTextAndSetText();
                                }
                            }
                        });
                        commonDialog.setTitle(getString(R.string.str_tips));
                        commonDialog.show();
                    }
                    // This state is reset straight away, before the dialog is answered.
                    isShowSoftInput = false;
                    ivImage.isSoftInputShow(false);
                    layoutParams.bottomMargin = 10;
                    rootViewVisibleHeight = visibleHeight;
                    nestedScrollView.setLayoutParams(layoutParams);
                }
            }
        });
    }

}
