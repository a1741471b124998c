/*
 * Draws a three-by-four grid of dial keys as rings, each with its label centred inside. setKeypad
 * turns the keypad's colour strings into colours and asks for a redraw. On every draw, onDraw
 * builds a gradient shifted by the public phase field, so whoever changes phase must also trigger
 * a redraw.
 */
package com.rendanex.ui.rgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.model.Keypad;

import java.util.List;

/**
 * Preview of an RGB keypad: the twelve dial keys drawn as rings in the keypad's colours, the
 * colours running round with the phase that KeypadRenderer advances. Disabled, it draws plain keys.
 */
public final class RGBKeyPadView extends View {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {Color.WHITE, Color.BLACK};
    public float phase;

    public RGBKeyPadView(Context context) {
        this(context, null);
    }

    public RGBKeyPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes the colours of the keypad (at least two; missing ones fall back as in the model). */
    public void setKeypad(Keypad keypad) {
        keypad.ensureColor();
        List<String> list = keypad.getColors();
        // LinearGradient needs at least two colours, so a single colour is repeated: ["#FF0000"]
        // gives two reds. Indices past the end of the list reuse its last entry. If any string
        // fails to parse, parseColor throws and the old colors stay in place.
        int[] parsed = new int[Math.max(2, list.size())];
        for (int i = 0; i < parsed.length; i++) {
            parsed[i] = Color.parseColor(list.get(Math.min(i, list.size() - 1)));
        }
        colors = parsed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is split into three columns and the height into four rows. On a 300×400 view
        // each cell is 100×100, so the radius is 38, the stroke about 4.6 and the text about 30.4.
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 4f;
        float radius = Math.min(cellW, cellH) * 0.38f;
        ringPaint.setStrokeWidth(radius * 0.12f);
        textPaint.setTextSize(radius * 0.8f);
        if (isEnabled()) {
            // The gradient runs diagonally across one view width, starting phase widths to the
            // right; MIRROR reflects it beyond that span. With phase 0.5 on a 300-wide view, it
            // starts at x=150.
            float shift = phase * getWidth();
            ringPaint.setShader(new LinearGradient(shift, 0, shift + getWidth(), getHeight(), colors, null, Shader.TileMode.MIRROR));
        } else {
            // The shader has to be cleared, because while one is set it overrides the plain grey
            // colour.
            ringPaint.setShader(null);
            ringPaint.setColor(Color.GRAY);
        }
        for (int i = 0; i < KEYS.length; i++) {
            // i % 3 gives the column and i / 3 the row, so "0" (i = 10) sits in column 1, row 3.
            float cx = cellW * (i % 3) + cellW / 2f;
            float cy = cellH * (i / 3) + cellH / 2f;
            canvas.drawCircle(cx, cy, radius, ringPaint);
            // ascent is negative and descent positive, so subtracting half their sum lowers the
            // baseline until the glyphs are centred on cy.
            canvas.drawText(KEYS[i], cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
