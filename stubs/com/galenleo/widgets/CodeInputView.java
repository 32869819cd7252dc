// Stand-in for CodeInputView (galenleo) com.galenleo.widgets.CodeInputView.
package com.galenleo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A row of boxes for a numeric code of fixed length. Typing goes into a hidden field; each box
 * shows one digit. The listener hears the code when it is complete.
 */
public class CodeInputView extends FrameLayout {
    private static final int DEFAULT_LENGTH = 6;

    private final EditText input;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int codeLength = DEFAULT_LENGTH;
    private Listener listener;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(0xffcccccc);
        textPaint.setColor(0xff333333);
        textPaint.setTextSize(20 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setTextColor(0);
        input.setGravity(Gravity.CENTER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (listener != null && isComplete()) {
                    listener.onComplete(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (48 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String code = getText();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float boxWidth = Math.min(getHeight(), (getWidth() - gap * (codeLength - 1)) / codeLength);
        float startX = (getWidth() - (boxWidth * codeLength + gap * (codeLength - 1))) / 2;
        float top = (getHeight() - boxWidth) / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < codeLength; i++) {
            float left = startX + i * (boxWidth + gap);
            canvas.drawRect(left, top, left + boxWidth, top + boxWidth, boxPaint);
            if (i < code.length()) {
                canvas.drawText(code.substring(i, i + 1), left + boxWidth / 2,
                        top + (boxWidth - fm.bottom - fm.top) / 2, textPaint);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getText() {
        return input.getText().toString();
    }

    public void setText(String code) {
        input.setText(code);
    }

    public boolean isComplete() {
        return input.getText().length() == codeLength;
    }

    public void clear() {
        input.setText("");
    }

    public interface Listener {
        void onComplete(String code);
    }
}
