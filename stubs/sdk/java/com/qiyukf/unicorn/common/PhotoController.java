/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the owner of a photo list, told to drop the photo
 * at a position.
 */
package com.qiyukf.unicorn.common;

public interface PhotoController {

    void removePhoto(int position);
}
