/*
 * Holds one purchase's details and converts them to and from comma-separated text; toObj reads six
 * fields in the order toStr writes them, so cpOrderId is never carried.
 */
package com.fenbetec.fangzhiqibing;

class PayInfo {

    public String cpOrderId;
    public String productId;
    public String productName;
    public int productNum;
    public int payType;
    public int currencyType;
    public int price;

    public static String toStr(PayInfo info) {
        String str = "";
        // Example: payType 1, currencyType 0, price 600, productId p1, productNum 2, productName
        // Gold gives "1,0,600,p1,2,Gold".
        str += info.payType;
        str += "," + info.currencyType;
        str += "," + info.price;
        str += "," + info.productId;
        str += "," + info.productNum;
        str += "," + info.productName;
        return str;
    }

    public static PayInfo toObj(String info) {

        PayInfo pinfo = new PayInfo();
        // Empty input yields zero numbers and null strings.
        if ("".equals(info))
            return pinfo;
        String[] s = info.split(",", 6);
        pinfo.payType = Integer.parseInt(s[0]);
        pinfo.currencyType = Integer.parseInt(s[1]);
        pinfo.price = Integer.parseInt(s[2]);
        pinfo.productId = s[3];
        pinfo.productNum = Integer.parseInt(s[4]);
        pinfo.productName = s[5];

        return pinfo;

    }

}
