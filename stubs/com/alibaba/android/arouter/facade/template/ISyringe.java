// Stand-in for ARouter's ISyringe: what the checked-in $$ARouter$$Autowired injectors implement.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
