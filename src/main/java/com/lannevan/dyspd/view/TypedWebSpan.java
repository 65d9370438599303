/*
 * Clickable text span that opens WebViewActivity with a "type" extra chosen by the caller and
 * draws its text in one fixed color.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.activity.web.WebViewActivity;

public class TypedWebSpan extends ClickableSpan {
    SpannableString text;
    /**
     * The default of 9 is always replaced, because the only constructor assigns the type argument.
     */
    int type=9;
    Context context;
    public TypedWebSpan(SpannableString text, Context context,int type) {
        this.text=text;
        this.type=type;
        this.context=context;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        Intent intent=new Intent(context, WebViewActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets only the color; because super is not called, the default link underline is not
        // drawn.
        ds.setColor(Color.argb(255, 0, 70, 62));//#00463E
    }
}
