/*
 * View contract for the premium screen, adding nothing to the base MVP view.
 */
package com.meldetor.ui.modules.main.premium;

import com.meldetor.ui.base.mvp.BaseMvp;

public interface PremiumMvp$View extends BaseMvp.FAView {

}
