/*
 * Callback contract that passes one selected index to whoever implements it.
 */
package com.velmenex.activity;

interface IndexListener {
	public abstract void onIndexSelected(int index);
}
