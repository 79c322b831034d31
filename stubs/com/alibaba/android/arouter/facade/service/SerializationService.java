// Stand-in for ARouter's SerializationService: no such service is registered, so the injectors get null.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
