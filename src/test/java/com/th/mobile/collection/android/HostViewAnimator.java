package com.th.mobile.collection.android;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host fix: Robolectric's own ViewAnimator shadow replaces setDisplayedChild without wrapping the index, so a
 * ViewFlipper that gets its pages one by one shows none of them. This shadow implements nothing, so the
 * framework's own ViewAnimator code runs, as on a phone.
 */
@Implements(ViewAnimator.class)
public class HostViewAnimator extends ShadowViewGroup {
}
