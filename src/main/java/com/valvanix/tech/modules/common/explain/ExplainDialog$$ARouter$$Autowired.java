/*
 * Copies the route extras into an ExplainDialog: inject casts the target and reads the "type" and
 * "content" strings from its launching intent into the two annotated fields.
 * ExplainDialog.onCreate triggers this before reading either field.
 */
package com.valvanix.tech.modules.common.explain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExplainDialog$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ExplainDialog substitute = (ExplainDialog)target;
        substitute.explainType = substitute.getIntent().getStringExtra("type");
        substitute.explainContent = substitute.getIntent().getStringExtra("content");
    }
}
