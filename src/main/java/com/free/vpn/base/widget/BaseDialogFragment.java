/*
 * Common base for dialog fragments; it adds nothing to DialogFragment itself.
 */
package com.free.vpn.base.widget;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
