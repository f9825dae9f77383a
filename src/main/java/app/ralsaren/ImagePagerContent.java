/*
 * Compose content lambda whose variant picks the body. Any non-zero variant draws AppScaffold
 * holding a fresh variant-0 instance. Variant 0 draws a pager over the port list of the fragment.
 * Both bodies skip to the group end instead when the changed flags and the composer allow it.
 */
package app.ralsaren;

import compose.ComposerImpl;

import app.camera.version.AppUtils;

import app.sdk.SwitchLambda;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import lambdas.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;

import android.os.BaseBundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePagerContent extends Lambda implements Function2 {
	public final int variant;
	public final JaltaRexFragment fragment;

	public ImagePagerContent(JaltaRexFragment jaltaRexFragment, int i) {
		super(2);
		this.variant = i;
		this.fragment = jaltaRexFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.variant;
		JaltaRexFragment jaltaRexFragment = this.fragment;
		switch (i) {
			case 0: {
				Composer composer = (Composer) obj;
				ComposerImpl composerImpl;
				// Skips the content when the changed flags report nothing to recompose
				if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					List portList = jaltaRexFragment.getPortList();
					BaseBundle arguments = jaltaRexFragment.getArguments();
					// With no arguments, or with the key absent, the pager starts at 0, because
					// Bundle.getInt defaults to 0.
					int i2 = arguments != null ? arguments.getInt("extra_image_position") : 0;
					AppUtils.PagerContent(portList, i2, new SwitchLambda(jaltaRexFragment, 23), new PortFullImageHandler(jaltaRexFragment), composer, 8);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer2 = (Composer) obj;
				ComposerImpl composerImpl2;
				if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
					composerImpl2.skipToGroupEnd();
				} else {
					// The inner variant-0 lambda is passed through ComposableLambdaFactory with a
					// fixed key, and the first argument to the scaffold is false.
					AppScaffoldKt.AppScaffold(false, ComposableLambdaFactory.composableLambda(432572946, composer2, new ImagePagerContent(jaltaRexFragment, 0)), composer2, 48);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
