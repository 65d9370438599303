/*
 * Clickable text span that draws its text in one fixed color and, on a tap, starts WebViewActivity
 * with the "type" extra set to 9.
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

public class Type9WebSpan extends ClickableSpan {
    SpannableString text;
    Context context;
    public Type9WebSpan(SpannableString text, Context context) {
        this.text=text;
        this.context=context;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        Intent intent=new Intent(context, WebViewActivity.class);
        intent.putExtra("type",9);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the color alone; skipping the super call means the span gets no default link
        // underline.
        ds.setColor(Color.parseColor("#06776A"));
    }
}
