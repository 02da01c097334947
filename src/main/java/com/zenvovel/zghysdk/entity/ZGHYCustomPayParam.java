/*
 * The game's order as the SDK takes it, built with its Builder. Prices are in fen; prices and
 * counts are Integer, so an unset one is null.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

/**
 * Builder is the only way to set fields: each of its setters writes one field and returns the
 * builder so calls chain, while the class itself offers only getters. Any field the builder never
 * set reads back as null.
 */
@NotProguard
public class ZGHYCustomPayParam {
    private String cp_order_id;
    private String product_id;
    private String product_name;
    private String product_desc;
    private String currency_name;
    private String ext;
    /**
     * Price of one unit in fen, so a 6-yuan item is stored as 600.
     */
    private Integer product_price;
    private Integer product_count;
    private Integer paymentType;
    private Integer currencyType;
    private Integer exchange_rate;

    public String getCp_order_id() {
        return cp_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getExt() {
        return ext;
    }

    /**
     * May return null, so unboxing it into an int throws NullPointerException.
     */
    public Integer getProduct_price() {
        return product_price;
    }

    public Integer getProduct_count() {
        return product_count;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getCurrencyType() {
        return currencyType;
    }

    public Integer getExchange_rate() {
        return exchange_rate;
    }

    @NotProguard
    public static class Builder {
        /**
         * One object is created with the builder and changed in place; create returns that same
         * object, not a copy.
         */
        private final ZGHYCustomPayParam param = new ZGHYCustomPayParam();

        public Builder setCp_order_id(String cp_order_id) {
            param.cp_order_id = cp_order_id;
            return this;
        }

        public Builder setProduct_id(String product_id) {
            param.product_id = product_id;
            return this;
        }

        public Builder setProduct_name(String product_name) {
            param.product_name = product_name;
            return this;
        }

        public Builder setProduct_desc(String product_desc) {
            param.product_desc = product_desc;
            return this;
        }

        public Builder setExt(String ext) {
            param.ext = ext;
            return this;
        }

        /**
         * Stored as given; nothing checks that it is positive or agrees with product_count.
         */
        public Builder setProduct_price(Integer product_price) {
            param.product_price = product_price;
            return this;
        }

        public Builder setProduct_count(Integer product_count) {
            param.product_count = product_count;
            return this;
        }

        public Builder setPaymentType(Integer paymentType) {
            param.paymentType = paymentType;
            return this;
        }

        public Builder setCurrencyType(Integer currencyType) {
            param.currencyType = currencyType;
            return this;
        }

        public Builder setExchange_rate(Integer exchange_rate) {
            param.exchange_rate = exchange_rate;
            return this;
        }

        /**
         * Calling create twice yields the same instance, and setter calls made after create still
         * change the order already returned, so each order needs a new Builder.
         */
        public ZGHYCustomPayParam create() {
            return param;
        }
    }
}
