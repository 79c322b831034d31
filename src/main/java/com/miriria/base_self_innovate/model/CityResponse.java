package com.miriria.base_self_innovate.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.Getter;

/** A province with its cities, as the city data lists them. */
@Getter
public class CityResponse implements IPickerViewData {
    private String name;
    private int code;
    private List<CityListBean> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
