/*
 * Contract a view implements: initView plus the isFragmentUsedInActivity flag.
 */
package me.androidlibrary.base;

public interface IBaseView {
    void initView();

    boolean isFragmentUsedInActivity();
}
