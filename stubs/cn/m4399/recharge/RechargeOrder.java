// Stand-in for the 4399 SDK's recharge order, which no registry serves.
package cn.m4399.recharge;

public class RechargeOrder {
}
