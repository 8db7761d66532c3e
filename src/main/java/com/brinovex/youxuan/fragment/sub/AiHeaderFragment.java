/*
 * Binds the header layout through the base binding fragment and adds no view setup, since initView
 * is empty.
 */
package com.brinovex.youxuan.fragment.sub;

import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.youxuan.databinding.FragmentAiheaderLayoutBinding;

public class AiHeaderFragment extends BaseBindingFragment<FragmentAiheaderLayoutBinding> {

    public AiHeaderFragment() {
    }

    @Override
    public void initView() {
    }
}
