package com.braredor.scan.common.base;

import com.braredor.common.base.BaseCommonFragment;

/**
 * Base of the scan screens' fragments; the same shape as {@link BaseCommonFragment}.
 */
public abstract class BaseFragment extends BaseCommonFragment {
}
