/*
 * Button handler that receives the clicked dialog and runs just before that dialog dismisses
 * itself.
 */
package com.galdatec.qianghuo.base.dialog;

public interface DialogClickCallback {
    void onClick(BaseDialog baseDialog);
}
