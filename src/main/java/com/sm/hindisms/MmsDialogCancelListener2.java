package com.sm.hindisms;

import android.content.DialogInterface;

/**
 * Closes its dialog and does nothing else.
 */
final class MmsDialogCancelListener2 implements android.content.DialogInterface.OnClickListener{
final MmsImageSelectActivity activity;

MmsDialogCancelListener2(MmsImageSelectActivity mmsimageselectactivity) {
activity = mmsimageselectactivity;
}

public final void onClick(DialogInterface dialogi, int i) {
dialogi.cancel();

}
}
