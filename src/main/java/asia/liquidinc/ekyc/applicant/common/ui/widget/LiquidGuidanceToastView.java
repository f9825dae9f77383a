/*
 * Guidance toast view that inflates its layout and keeps the title, message, icon and action
 * views. When attributes are given, it picks a background frame style from an integer attribute
 * and fills the texts and icon, hiding each part that was not supplied. Outside the layout editor
 * the whole toast starts hidden. The static helpers share one rule: a present value shows the
 * view, an absent one hides it, and visibility is left alone in edit mode.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import toast.ToastHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import asia.liquidinc.ekyc.applicant.R;

import styleable.StyleableAttrs;

import app.ekyc.flow.DeferredRunnable;
import app.ekyc.flow.ReviewScreenCallback;
import app.ekyc.flow.ButtonStyle;

public class LiquidGuidanceToastView extends FrameLayout {
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView iconView;
    public final TextView actionView;
    public ToastHelper helper;
    public ReviewScreenCallback listener;
    public final DeferredRunnable clickHandler = new DeferredRunnable(this, 1);

    public LiquidGuidanceToastView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(this.getContext()).inflate(R.layout.liquid_guidance_toast, this, true);
        this.titleView = this.findViewById(R.id.liquid_guidance_toast_title);
        this.messageView = this.findViewById(R.id.liquid_guidance_toast_msg);
        this.iconView = this.findViewById(R.id.liquid_guidance_toast_image);
        this.actionView = (TextView)this.findViewById(R.id.liquid_guidance_toast_action);
        if (attrs != null) {
            final TypedArray a = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.guidanceToastAttrs);
            // The default 0 is compared against each style's styleId below.
            final int frameType = a.getInt(0, 0);
            // 一致するフレーム種別がなければ STANDARD
            ButtonStyle frameStyle = ButtonStyle.STANDARD;
            ButtonStyle[] values;
            // Linear search that stops at the first style whose styleId matches; if none matches,
            // for example an unknown value of 99, STANDARD is kept.
            for(int length = (values = ButtonStyle.values()).length, i = 0; i < length; ++i) {
                final ButtonStyle frame = values[i];
                if(frame.styleId == frameType) {
                    frameStyle = frame;
                    break;
                }
            }
            // Only the background resource comes from the chosen style.
            this.setFrameType(frameStyle);
            // A missing attribute yields null, which hides the title; the message and action
            // follow the same rule.
            setTextOrHide(titleView, a.getText(4));
            setTextOrHide(messageView, a.getText(1));
            setTextOrHide(actionView, a.getText(3));
            int icon = a.getResourceId(2, 0);
            ImageView iv = this.iconView;
            // Resource id 0 means no icon was set, so the icon view is hidden.
            if(icon != 0) {
                // In edit mode visibility is left unchanged so the layout preview still shows the
                // icon view.
                if(!iv.isInEditMode()) {
                    iv.setVisibility(View.VISIBLE);
                }
                iv.setImageResource(icon);
            } else if(!iv.isInEditMode()) {
                iv.setVisibility(View.GONE);
            }
            a.recycle();
        }
        // At runtime the toast is GONE until other code makes it visible.
        if(!this.isInEditMode()) {
            this.setVisibility(View.GONE);
        }
    }

    public void setFrameType(final ButtonStyle type) {
        // Replaces the whole background with the style's drawable resource.
        this.setBackgroundResource(type.backgroundRes);
    }

    /**
     * Only null hides the view; an empty string still makes it visible with blank text.
     */
    public static void setTextOrHide(TextView tv, CharSequence text) {
        if(text != null) {
            if(!tv.isInEditMode()) {
                tv.setVisibility(View.VISIBLE);
            }
            tv.setText(text);
        } else if(!tv.isInEditMode()) {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as setTextOrHide, with resource id 0 meaning no text.
     */
    public static void setResourceTextOrHide(TextView tv, int res) {
        if(res != 0) {
            if(!tv.isInEditMode()) {
                tv.setVisibility(View.VISIBLE);
            }
            tv.setText(res);
        } else if(!tv.isInEditMode()) {
            tv.setVisibility(View.GONE);
        }
    }
}
