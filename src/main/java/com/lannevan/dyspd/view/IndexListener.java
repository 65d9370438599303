/*
 * Callback interface that hands a selected integer index to whoever implements it.
 */
package com.lannevan.dyspd.view;

public interface IndexListener {
    void onIndexSelected(int index);
}
