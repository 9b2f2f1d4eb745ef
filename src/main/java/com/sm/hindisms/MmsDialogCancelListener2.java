/*
 * Behaves the same as MmsDialogCancelListener: it cancels the dialog it belongs to and leaves the
 * activity's state unchanged.
 */
package com.sm.hindisms;

import android.content.DialogInterface;

final class MmsDialogCancelListener2 implements android.content.DialogInterface.OnClickListener{
final MmsImageSelectActivity activity;

MmsDialogCancelListener2(MmsImageSelectActivity mmsimageselectactivity) {
activity = mmsimageselectactivity;
}

public final void onClick(DialogInterface dialog, int which) {
dialog.cancel();

}
}
