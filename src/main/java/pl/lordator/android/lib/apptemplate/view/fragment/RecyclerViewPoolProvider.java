/*
 * Lists that take their pool from here reuse each other's item views instead of each keeping its
 * own.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the lists of one screen a shared pool of item views.
 */
public interface RecyclerViewPoolProvider {

    RecyclerView.RecycledViewPool getRecyclerViewPool();
}
