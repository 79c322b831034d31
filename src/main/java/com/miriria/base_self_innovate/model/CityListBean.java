/*
 * Holds a city's name, code and district list, with Lombok accessors; as a picker entry it shows
 * its name.
 */
package com.miriria.base_self_innovate.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A city with its districts. */
@Getter
@Setter
public class CityListBean implements IPickerViewData {
    private String name;
    private int code;
    private List<AreaListBean> areaList;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
