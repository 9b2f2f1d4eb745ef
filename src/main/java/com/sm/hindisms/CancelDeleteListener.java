/*
 * Negative button of the category delete prompt: it cancels the dialog and changes nothing, and
 * onClick does not use the held DeleteItemListener.
 */
package com.sm.hindisms;

import android.content.DialogInterface;

final class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {
final DeleteItemListener parent;

CancelDeleteListener(DeleteItemListener deleteitemlistener) {
parent = deleteitemlistener;
}

public final void onClick(DialogInterface dialog, int which) {
dialog.cancel();
}
}
