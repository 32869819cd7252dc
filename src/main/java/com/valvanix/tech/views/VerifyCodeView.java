/*
 * Code entry box that mirrors the text of one edit field into six separate TextViews from
 * item_verify_code, one character per box. After each change the whole text is read again. The
 * listener is told whether exactly six characters are present, and then every box is rewritten, so
 * unused boxes are cleared.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvanix.tech.R;

public class VerifyCodeView extends RelativeLayout {

    private MyEditText editText;
    private TextView[] digitViews;
    /**
     * Static, so every instance shares it; the six findViewById calls below assume it is 6.
     */
    private static int codeLength = 6;
    /**
     * Null until the first text change; after that it holds the full text last seen.
     */
    private String editContent;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_verify_code, this);

        digitViews = new TextView[codeLength];
        digitViews[0] = findViewById(R.id.tv_0);
        digitViews[1] = findViewById(R.id.tv_1);
        digitViews[2] = findViewById(R.id.tv_2);
        digitViews[3] = findViewById(R.id.tv_3);
        digitViews[4] = findViewById(R.id.tv_4);
        digitViews[5] = findViewById(R.id.tv_5);

        editText = findViewById(R.id.edit_text_view);

        // The cursor is hidden; only the digit boxes show what was typed.
        editText.setCursorVisible(false);
        setupTextWatcher();

    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                editContent = editText.getText().toString();

                if (inputCompleteListener != null) {

                    // Completion means exactly codeLength characters. Four characters give
                    // onInputIncomplete, and so would seven, whose seventh character appears in no
                    // box.
                    if (editContent.length() == codeLength) {
                        //输入完成了
                        inputCompleteListener.onInputComplete();
                    }else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }
                // Example: the text "1234" fills tv_0 to tv_3 and blanks tv_4 and tv_5; the
                // listener has already been called before the boxes change.
                for (int i = 0; i < codeLength; i++) {
                    if (i < editContent.length()) {
                        digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        digitViews[i].setText("");
                    }
                }
            }
        });
    }

    public String getEditContent() {
        return editContent;
    }

    private OnInputCompleteListener inputCompleteListener;

    public void setInputCompleteListener(OnInputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }



    public interface OnInputCompleteListener {
        void onInputComplete();
        void onInputIncomplete();
    }
}
