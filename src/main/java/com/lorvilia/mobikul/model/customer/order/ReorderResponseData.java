package com.lorvilia.mobikul.model.customer.order;

import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   ReorderResponseData
 */

public class ReorderResponseData extends BaseModel {
}
