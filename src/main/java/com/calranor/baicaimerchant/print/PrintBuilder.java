/*
 * Turns order data into flat maps of string keys that fill print templates. build merges the food
 * lines of several OrderVO orders by food id through getEntity, then lists the merged foods by
 * descending sale count with overall totals. The two buildSingleOrder overloads and the
 * parameterised buildCustomerOrder each map one order or transaction into header fields plus an
 * items list of per-line maps. Store name, login name and print time are read from ShareUtils
 * preferences. Every method is static and keeps no state between calls.
 */
package com.calranor.baicaimerchant.print;

import android.graphics.BitmapFactory;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseApplication;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.entity.OrderVO;
import com.calranor.baicaimerchant.entity.PrintOrderAllBean;
import com.calranor.baicaimerchant.entity.PrintOrderAllEntity;
import com.calranor.baicaimerchant.entity.TransactionDetailEntity;
import com.calranor.baicaimerchant.print.bt.NumberUtils;
import com.calranor.baicaimerchant.print.bt.VegetableUtil;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintBuilder {

    /**
     * 构建打印内容
     */
    public static HashMap<String, Object> build(List<OrderVO> vo) {

        // Keyed by food id; each value is a new entity made by getEntity, so the merge never
        // modifies the orders' own FoodsEntity objects.
        HashMap<String, OrderVO.FoodsEntity> foodsById = new HashMap<>();
        double totalMoney = 0;
        int totalKind = 0;
        double totalWeight = 0;

        // vo must be non-null and non-empty, because getTime reads its first element; each order's
        // getFoods must also be non-null for the for-each.
        for (OrderVO order : vo) {
            List<OrderVO.FoodsEntity> foods = order.getFoods();
            for (OrderVO.FoodsEntity entity : foods) {
                // Null the first time an id is seen, which makes getEntity start a fresh total;
                // two lines with the same id and quantities 2 and 5 end as one entry with quantity
                // 7.
                OrderVO.FoodsEntity merged = foodsById.get(entity.getFood().getId());
                //聚合商品，根据Foods的id
                OrderVO.FoodsEntity newEntity = getEntity(entity, merged);
                foodsById.put(entity.getFood().getId(), newEntity);
            }
        }
        // Keys read by the template: kind (the sorted item list), totalMoney, totalKind,
        // totalWeight and title.
        HashMap<String, Object> model = new HashMap<>();
        List<Map<String, Object>> items = new ArrayList<>();
        model.put("kind", items);
        // Iteration order of the HashMap is unspecified. totalWeight sums freight with its
        // fractions: freights 1.6 and 1.6 give 3.2.
        for (Map.Entry<String, OrderVO.FoodsEntity> entry : foodsById.entrySet()) {
            // totalKind adds quantities rather than counting distinct foods: two foods with
            // quantities 3 and 4 give 7.
            OrderVO.FoodsEntity value = entry.getValue();
            //额度总计，每种菜的价格总和
            totalMoney = totalMoney + value.getFoodPrice();
            // 所有菜的数量总和
            totalKind = totalKind + value.getQuantity();
            // 运费累计
            totalWeight = totalWeight + value.getFreightPrice();
            //二级的，每个里面的一个菜类
            Map<String, Object> item = new HashMap<>();
            //销售数量
            item.put("saleCount", value.getQuantity());
            //名字
            item.put("name", value.getFood().getName());
            //小计
            item.put("subtotal", VegetableUtil.cleanNum(value.getFood().getPrice() * value.getQuantity()));
            // The subtotal is the merged entity's food price, taken from its latest line, times
            // the merged quantity, while totalMoney adds the foodPrice values that getEntity
            // summed line by line.
            items.add(item);
        }
        //按销售数量从大到小排序
        Collections.sort(items, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> lhs, Map<String, Object> rhs) {
                // Arguments are swapped to sort descending: counts 3 and 7 put 7 first. The cast
                // expects saleCount stored as an Integer, and equal counts keep their map order
                // because Collections.sort is stable.
                return Integer.compare(((Integer) rhs.get("saleCount")).intValue(), ((Integer) lhs.get("saleCount")).intValue());
            }
        });

        // Only totalMoney passes through cleanNum; totalWeight is stored as the raw double sum.
        model.put("totalMoney", VegetableUtil.cleanNum(totalMoney));
        model.put("totalKind", totalKind);
        model.put("totalWeight", totalWeight);
        // The title is the date part of the first order's create time; later orders' times are not
        // used.
        model.put("title", getTime(vo));
        return model;
    }
    /**
     * Builds a summary print from the rows of a PrintOrderAllEntity: header values from
     * preferences and the entity's totals, then one item per row. getRows must be non-null; an
     * empty list gives allCount "0" and an empty items list.
     */
    public static HashMap<String, Object> buildSingleOrder(PrintOrderAllEntity printOrderAll ) {
        List<PrintOrderAllBean> commondities =printOrderAll.getRows();
        HashMap<String, Object> result = new HashMap<>();
        //店家名
        String storeName = (String) ShareUtils.getParam(BaseApplication.getContext(),
                ShareUtils.STORE_NAME, "未知");
        StringBuilder titleBuilder = new StringBuilder();
        int nameLength = storeName.length();
        // Centring pad: a name under 17 characters gets 16 minus half its length in spaces, so 6
        // characters get 13 and 16 characters get 8; a longer name is cut to its first 16
        // characters with no pad.
        if (nameLength < 17) {
            int length = 16 - nameLength / 2;
            for (int i = 0; i < length; i++) {
                titleBuilder.append(" ");
            }
        } else {
            storeName = storeName.substring(0, 16);
        }
        titleBuilder.append(storeName);
        result.put("title", titleBuilder.toString());
        // phone here holds the logged-in user's login name from preferences, not a customer
        // number.
        result.put("phone", ShareUtils.getParam(BaseApplication.getContext(), ShareUtils.USER_LOGIN_NAME, "未知"));
        result.put("date", ShareUtils.getParam(BaseApplication.getContext(), ShareUtils.PRINT_TIME, "未知"));
        // allCount is the number of rows as a string, not their total quantity; totalWeight gets
        // the unit 斤 appended.
        result.put("allCount", commondities.size() + "");
        result.put("totalWeight", printOrderAll.getTotalQuantity() + "斤");
        result.put("totalFreight", printOrderAll.getTotalFerght());
        result.put("totalMoney", printOrderAll.getTotalPrice());
        List<Map<String, Object>> items = new ArrayList<>();
        result.put("items", items);
        for (int i = 0, length = commondities.size(); i < length; i++) {
            //商品属性
            HashMap<String, Object> item = new HashMap<>();
            // getName must be non-null, since its length is read to cut it to six characters.
            PrintOrderAllBean bean=commondities.get(i);
            //菜品名字
            String  dishesname =bean.getName();
            //超过六个字，将多余的字符串删除
            if (bean.getName().length()>6){
                dishesname=bean.getName().substring(0,6);
            }
            item.put("name", dishesname);
            //数量
            BigDecimal number = BigDecimal.valueOf(bean.getQuantity());
            //保留一位小数，多余部分舍去
            item.put("number", number.setScale(1, BigDecimal.ROUND_DOWN).doubleValue());
            //菜品单价
            BigDecimal unitprice = BigDecimal.valueOf(bean.getPrice());
            // Quantity and price are truncated to one decimal for display. The subtotal multiplies
            // the untruncated values and rounds half up to two places, so it need not equal the
            // printed number × price: 1.25 × 3.99 prints 1.2 and 3.9 but a subtotal of 4.99.
            item.put("unitprice", unitprice.setScale(1, BigDecimal.ROUND_DOWN).doubleValue());
            //计算小计
            item.put("subtotal", number.multiply(unitprice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            items.add(item);
        }
        return result;
    }

    /**
     * Builds a customer receipt for one transaction: store header from preferences, customer and
     * delivery details, totals, payment label and one item per order line, with names cut to six
     * characters and figures truncated and rounded the same way as in buildSingleOrder.
     */
    public static HashMap<String, Object> buildCustomerOrder(TransactionDetailEntity.OrderItemVOsBean orderItem) {
        BitmapFactory.decodeResource(BaseApplication.getContext().getResources(),
                R.drawable.about_logo );
        HashMap<String, Object> result = new HashMap<>();
        //店家名
        String storeName = (String) ShareUtils.getParam(BaseApplication.getContext(),
                ShareUtils.STORE_NAME, "未知");
        StringBuilder titleBuilder = new StringBuilder();
        int nameLength = storeName.length();
        // Same centring rule as in buildSingleOrder: short names are padded and names of 17 or
        // more characters are cut to 16.
        if (nameLength < 17) {
            int length = 16 - nameLength / 2;
            for (int i = 0; i < length; i++) {
                titleBuilder.append(" ");
            }
        } else {
            storeName = storeName.substring(0, 16);
        }
        titleBuilder.append(storeName);
        result.put("title", titleBuilder.toString());
        // service_phone carries the login name, while phone below carries the customer's mobile
        // number.
        result.put("service_phone", ShareUtils.getParam(BaseApplication.getContext(), ShareUtils.USER_LOGIN_NAME, "未知"));
        result.put("date", ShareUtils.getParam(BaseApplication.getContext(), ShareUtils.PRINT_TIME, "未知"));


        result.put("name", orderItem.getCustomerName());
        result.put("phone", orderItem.getCustomerMobile());
        result.put("area", orderItem.getCustomerAddress());
        result.put("deliveryTime", "送达时间：" + orderItem.getDeliveryTime() + " " + orderItem.getTimeInterval());
        result.put("note", "买家留言：" + orderItem.getRemark());
        result.put("orderStatus", "订单详情");
        result.put("totalWeight", orderItem.getTotalQuantity() + "斤");
        result.put("totalMoney", orderItem.getTotalPrice());
        result.put("totalFreight", orderItem.getFreightPrice());
        // sendTime is the moment the map is built, formatted by DateUtil, not a time taken from
        // the order.
        result.put("sendTime", DateUtil.toFull_Max_time(System.currentTimeMillis()));
        // pricetotal, orderMoney and totalMoney all hold the same getTotalPrice value.
        result.put("pricetotal", orderItem.getTotalPrice());
        result.put("orderNum", orderItem.getOrderNo());
        result.put("orderTime", orderItem.getOrderTime());
        result.put("orderMoney", orderItem.getTotalPrice());
        // Only shippingMethod 0 prints 货到付款; every other value, including unknown codes, prints
        // 在线支付.
        if (orderItem.getShippingMethod() == 0) {
            result.put("sendWay", "货到付款");
        } else {
            result.put("sendWay", "在线支付");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        List<OrderItemListBean> itemListBeen = orderItem.getOrderItemList();
        //菜式种类
        int length=itemListBeen.size();
        // allCount counts order lines as a string, not their summed quantity.
        result.put("allCount", length + "");
        for (int i = 0; i < length; i++) {
            //商品属性
            HashMap<String, Object> item = new HashMap<>();
            OrderItemListBean bean = itemListBeen.get(i);
            //菜品名字
            String  dishesname =bean.getName();
            //超过六个字，将多余的字符串删除
            if (bean.getName().length()>6){
                dishesname=bean.getName().substring(0,6);
            }
            item.put("name", dishesname);
            //数量
            BigDecimal number = new BigDecimal(bean.getQuantity());
            //保留一位小数，多余部分舍去
            item.put("number", number.setScale(1, BigDecimal.ROUND_DOWN).doubleValue());
            //菜品单价
            BigDecimal unitprice = new BigDecimal(bean.getPrice());
            // Unit price is truncated to one decimal for display, but the subtotal below
            // multiplies the untruncated number and unit price and rounds half up to two places.
            item.put("unitprice", unitprice.setScale(1, BigDecimal.ROUND_DOWN).doubleValue());
            //计算小计
            item.put("subtotal", number.multiply(unitprice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            items.add(item);
        }
        result.put("items", items);
        return result;
    }

    /**
     * Returns fixed sample receipt data with one item and no inputs; most values are preset
     * strings, and only the times use the current clock. It also sets a sex key that the
     * parameterised overload does not set.
     */
    public static HashMap<String, Object> buildCustomerOrder() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("title", "客户订单详情");
        result.put("name", "测试用户");
        result.put("sex", "(男)");
        result.put("phone", " 13800000000");
        result.put("area", "示例市示例区示例路1号");
        result.put("deliveryTime", "送达时间：06-06 12:00");
        result.put("note", "买家留言：棉花糖");
        result.put("orderStatus", "订单详情");
        result.put("totalFreight", "(0.2元/斤)");
        result.put("totalWeight", "共100斤");
        result.put("pricetotal", "10000");
        result.put("totalMoney", "10000");
        result.put("sendTime", DateUtil.toFull_Max_time(System.currentTimeMillis()));
        result.put("orderNum", "123245668898");
        // Order time is taken about 10000 ms, ten seconds, before sendTime; the two
        // currentTimeMillis calls are separate, so the gap can differ slightly.
        result.put("orderTime", DateUtil.toFull_Max_time(System.currentTimeMillis() - 10000));
        result.put("orderMoney", "10000.00元");
        result.put("sendWay", "在线支付");
        List<Map<String, Object>> items = new ArrayList<>();
        result.put("items", items);
        for (int i = 0; i < 1; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("name", "西红柿");
            item.put("number", "10");
            item.put("unit", "斤");
            // 10 × 2.5 = 25.0, scaled to 25.00; this subtotal stays a BigDecimal while the other
            // item values are strings.
            item.put("subtotal", new BigDecimal("10").multiply(new BigDecimal("2.5")).setScale(2, BigDecimal.ROUND_HALF_UP));
            items.add(item);
        }
        return result;
    }

    /**
     * A time longer than 10 characters is cut to its first 10 characters, the date. Shorter
     * strings are returned unchanged.
     */
    private static String getTime(List<OrderVO> vo) {
        // Only the first order is read; its createTime must be non-null for the length check.
        String createTime = vo.get(0).getCreateTime();
        if (createTime.length() > 10) {
            createTime = createTime.substring(0, 10);
        }
        return createTime;
    }

    /**
     * 同类型商品数量统计
     */
    private static OrderVO.FoodsEntity getEntity(OrderVO.FoodsEntity entity, OrderVO.FoodsEntity merged) {
        // Always returns a new entity. With no previous entry (merged null) the totals come from this
        // line alone. Otherwise quantity, freight and the rounded line price are added to the
        // previous totals. The food reference is taken from the latest line.
        OrderVO.FoodsEntity newEntity = new OrderVO.FoodsEntity();

        if (merged == null) {
            newEntity.setFoodPrice(VegetableUtil.cleanNum(entity.getFood().getPrice() * entity.getQuantity()));
            newEntity.setQuantity(entity.getQuantity());
            newEntity.setFreightPrice(entity.getFreightPrice());
        } else {
            // Example: an earlier total of quantity 3 and freight 1.5 plus a line of quantity 4
            // and freight 0.5 gives quantity 7 and freight 2.0.
            newEntity.setFoodPrice(VegetableUtil.cleanNum(entity.getFood().getPrice() * entity.getQuantity()) + merged.getFoodPrice());
            newEntity.setQuantity(entity.getQuantity() + merged.getQuantity());
            newEntity.setFreightPrice(entity.getFreightPrice() + merged.getFreightPrice());
        }
        // The merged entity keeps the latest line's food, so its name and price are what build
        // prints for that id.
        newEntity.setFood(entity.getFood());
        return newEntity;
    }
    /**
     * 构建单个订单的打印内容
     */
    public static HashMap<String, Object> buildSingleOrder(OrderVO mData) {
        // Items come from getFoods, while totalKind below counts getFoodList; the two lists are
        // read separately.
        List<OrderVO.FoodsEntity> commondities = mData.getFoods();
        HashMap<String, Object> result = new HashMap<>();
        //通过Mdata实体类去分配
        result.put("contactName", mData.getCustomerName());
        // payStatus is converted with 3 as the second argument; the value 3 matches no case in
        // getPayWay and gives 未获取到类型.
        result.put("payWay", getPayWay(NumberUtils.convert2Int(mData.getPayStatus(), 3)));
        result.put("contactMobile", mData.getCustomerTelephone());
        result.put("contactAddr", mData.getCustomerAddress());
        result.put("merchantAddress", mData.getMerchantAddress());
        result.put("transTime", mData.getCreateTime());
        result.put("diningTime", mData.getDiningTime());//用餐时间
        result.put("totalMoney", mData.getTotalPrice());
        result.put("totalKind", mData.getFoodList().size());
        result.put("totalFreight", mData.getFreightPrice());
        // totalWeight is the int sum of line quantities from getTotalCount.
        result.put("totalWeight", getTotalCount(mData));
        // The ###### runs are literal text inside the title value handed to the template.
        result.put("title", "百菜商城订单######订单日期:" + mData.getCreateTime() + "######订单号:" + mData.getOrderNo());
        List<Map<String, Object>> items = new ArrayList<>();
        result.put("items", items);
        for (int i = 0; i < commondities.size(); i++) {
            OrderVO.FoodsEntity foodsEntity = commondities.get(i);
            HashMap<String, Object> item = new HashMap<>();
            item.put("number", foodsEntity.getQuantity());
            item.put("unit", "斤");
            item.put("price", foodsEntity.getFood().getPrice());
            item.put("name", foodsEntity.getFood().getName());
            // Quantity goes into an exact BigDecimal and price through BigDecimal.valueOf, so 3 ×
            // 2.555 gives 7.665, rounded half up to 7.67.
            item.put("subtotal", new BigDecimal(foodsEntity.getQuantity())
                    .multiply(BigDecimal.valueOf(foodsEntity.getFood().getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP));
            items.add(item);
        }
        return result;
    }

    /**
     * Sums the quantities of all food lines, e.g. 2, 3 and 5 give 10; a null order, null foods or
     * an empty list give 0.
     */
    public static int getTotalCount(OrderVO vo) {

        int count = 0;
        if (vo != null && vo.getFoods() != null && vo.getFoods().size() > 0) {
            for (OrderVO.FoodsEntity entity : vo.getFoods()) {
                count = count + entity.getQuantity();
            }
        }

        return count;
    }

    /**
     * Maps status -1, 0 and 1 to the failed, unpaid and paid labels; any other value gives 未获取到类型.
     */
    private static final String getPayWay(int payStatus) {
        String payWay = "";
        switch (payStatus) {
            case -1:
                payWay = "支付失败";
                break;
            case 0:
                payWay = "未支付";
                break;
            case 1:
                payWay = "支付成功";
                break;
            default:
                payWay = "未获取到类型";
                break;
        }
        return payWay;
    }
}
