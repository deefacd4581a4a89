/*
 * Raw-typed presenter with no members; BasePresenter supplies all behaviour.
 */
package com.meldetor.ui.modules.settings.category;

import com.meldetor.ui.base.mvp.presenter.BasePresenter;

class SettingsCategoryPresenter extends BasePresenter {
}
