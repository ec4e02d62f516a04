/*
 * Counts steps from one of three sensor feeds, chosen by stepSensor, into the static CURRENT_SETP.
 * It broadcasts the total as the "step" extra of a STEP_PLUS intent. Mode 1 adds one per
 * step-detector event, and mode 0 adds the rise of a cumulative counter over its first reading.
 * Mode -1 takes the acceleration magnitude and runs it through peak detection (detectorStep),
 * gating by time and amplitude (DetectorNewStep), an adaptive threshold (peakValleyThread,
 * averageValue) and a ten-step run filter (handleStep). The accelerometer path keeps all its state
 * in instance fields, so each feed needs its own instance.
 */
package com.garrenex.zhxl.service;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * desc:计步传感器
 */

public class StepDetector implements SensorEventListener {

    public static final String ACTION = "STEP_PLUS";
    /*prviousStepCount为上次计算的传感器步数，hasStepCount为传感器首次记录的步数*/
    private int prviousStepCount, hasStepCount = 0;
    /*hasRecord为统计传感器步数准备工作*/
    private boolean hasRecord = false;
    public static int originalStepCounter = -1;
    public static int originalStep = -1;

    private boolean isStepAdded;

    /**
     * Static and public, so every instance and any outside code share and can change one running
     * total.
     */
    public static int CURRENT_SETP = 0;

    private Context context;

    //存放三轴加速度数据
    float[] oriValues = new float[3];

    //用于计算阈值的波峰波谷差值个数
    final int valueNum = 4;
    //用于存放计算阈值的波峰波谷差值
    float[] tempValue = new float[valueNum];
    int tempCount = 0;
    //是否上升的标志位
    boolean isDirectionUp = false;
    //持续上升次数
    int continueUpCount = 0;
    //上一点的持续上升次数，为了记录波峰的上升次数
    int continueUpFormerCount = 0;
    //上一点的状态，上升还是下降
    boolean lastStatus = false;
    //波峰值
    float peakOfWave = 0;
    //波谷值
    float valleyOfWave = 0;
    //此次波峰的时间
    long timeOfThisPeak = 0;
    //上次波峰的时间
    long timeOfLastPeak = 0;
    //当前的时间
    long timeOfNow = 0;
    //当前传感器的值
    float gravityNew = 0;
    //上次传感器的值
    float gravityOld = 0;
    //动态阈值需要动态的数据，这个值用于这些动态数据的阈值
    final float initialValue = (float) 1.3;
    //初始阈值
    float threadValue = (float) 2.0;
    //是第一次计数  addStep是分段步数的变量
    private long firstTime = 0;
    /**
     * Steps in the current run, counted one per step when each follows the previous within 3
     * seconds.
     */
    private int addStep = 0;
    /*传感器类型：-1 为加速度传感器，1 为单步检测，0 为步数计数*/
    private int stepSensor;
    //波峰阈值
    public static float THRESHOLD = 11.4F;

    /**
     * stepSensor selects the mode: -1 accelerometer, 1 step detector, 0 step counter; any other
     * value only rebroadcasts the total.
     */
    public StepDetector(Context context, int stepSensor) {
        this.context = context;
        this.stepSensor = stepSensor;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // The magnitude of the three axes makes the signal independent of how the phone is held.
        if (stepSensor == -1) {
            // 获取三轴数值
            for (int i = 0; i < 3; i++) {
                oriValues[i] = event.values[i];
            }
            // 获取三轴结合重力加速度
            gravityNew = (float) Math.sqrt(oriValues[0] * oriValues[0]
                    + oriValues[1] * oriValues[1] + oriValues[2]
                    * oriValues[2]);

            DetectorNewStep(gravityNew);
        } else {
            if (stepSensor == 1) {
                // The step detector reports 1.0 per detected step, so each such event adds one.
                if (event.values[0] == 1.0) {
                    CURRENT_SETP++;
                }
            } else if (stepSensor == 0) {
                int tempStep = (int) event.values[0];
                // The first reading only sets the baseline. Later readings add the rise since the
                // previous one: baseline 5000, then 5003 adds 3, then 5007 adds 4.
                if (!hasRecord) {
                    hasRecord = true;
                    hasStepCount = tempStep;
                } else {
                    int thisStepCount = tempStep - hasStepCount;
                    CURRENT_SETP += (thisStepCount - prviousStepCount);
                    prviousStepCount = thisStepCount;
                }
            }
            // In modes 0 and 1 the total is broadcast on every event, even when it did not change.
            Intent intent = new Intent(ACTION);
            intent.putExtra("step", CURRENT_SETP);
            context.sendBroadcast(intent);
        }


    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void handleStep() {
        long timeNow = System.currentTimeMillis();
        // A gap of 3 seconds or less continues the run. At the tenth step in a run the whole ten
        // are added at once, and each later step adds one; a longer gap restarts the run at 1 and
        // clears isStepAdded.
        if (timeNow - firstTime <= 3 * 1000) {
            addStep++;
            if (addStep >= 10) { // 达到十步才是真正的步数
                if (!isStepAdded) {
                    isStepAdded = true;
                    CURRENT_SETP += addStep;
                } else {
                    CURRENT_SETP++;
                }
                Intent intent = new Intent(ACTION);
                intent.putExtra("step", CURRENT_SETP);
                context.sendBroadcast(intent);
            }
        } else {
            isStepAdded = false;
            addStep = 1; // 超出再次间隔记为1
        }
        // Measured from the previous step, not from the start of the run.
        firstTime = timeNow;
    }

    /**
     * 监测是否有新的一步产生
     *
     * @param newValue
     */
    public void DetectorNewStep(float newValue) {
        // gravityOld is 0 before the first sample, so the first reading only seeds it.
        if (gravityOld > 0 && detectorStep(newValue, gravityOld)) {
            timeOfLastPeak = timeOfThisPeak;
            timeOfNow = System.currentTimeMillis();
            // A peak counts as a step only if it comes at least 250 ms after the previous accepted
            // peak and its drop from the last valley reaches the current threshold.
            if (timeOfNow - timeOfLastPeak >= 250
                    && (peakOfWave - valleyOfWave) >= threadValue) {
                timeOfThisPeak = timeOfNow;
                /*计步*/
                handleStep();
            }
            // A smaller swing of at least 1.3 still feeds the threshold update, so small motion
            // can lower the threshold later.
            if (timeOfNow - timeOfLastPeak >= 250
                    && (peakOfWave - valleyOfWave) >= initialValue) {
                timeOfThisPeak = timeOfNow;
                threadValue = peakValleyThread(peakOfWave - valleyOfWave);
            }
        }
        gravityOld = newValue;
    }

    /**
     * 检测波峰
     *
     * @param newValue 当前传感器的值
     * @param oldValue 上次传感器的值
     * @return 返回状态是否到顶峰
     */
    public boolean detectorStep(float newValue, float oldValue) {
        //标志位 上次的波峰波谷记录
        lastStatus = isDirectionUp;
        // Equal readings count as rising.
        if (newValue >= oldValue) {
            //比上次的值大 设置true
            isDirectionUp = true;
            //继续上升
            continueUpCount++;
        } else {
            //上次上升次数
            continueUpFormerCount = continueUpCount;
            ///归零准备下次
            continueUpCount = 0;
            //取消标志位
            isDirectionUp = false;
        }

        // 判断当前下降上升状态，如果上升达到阈值则记录成一步
        if (!isDirectionUp  //当前下降
                && lastStatus   //上一点上升
                && (continueUpFormerCount >= 2 && oldValue > THRESHOLD)) {
            //峰值记录
            peakOfWave = oldValue;
            return true;
        } else if (!lastStatus && isDirectionUp) { //由下降转为上升
            //谷值记录
            valleyOfWave = oldValue;
            return false;
        } else {
            return false;
        }
    }


    /**
     * 阈值的计算
     * 通过波峰-波谷的差值，计算出一组差值数据的平均数得到阈值。
     *
     * @param value
     * @return 阈值
     */
    public float peakValleyThread(float value) {
        float tempThread = threadValue;
        // The first four differences only fill the buffer and leave the threshold unchanged. After
        // that, the average of the four stored values is taken before the oldest is shifted out
        // and the new one appended.
        if (tempCount < valueNum) {
            tempValue[tempCount] = value;
            tempCount++;
        } else {
            tempThread = averageValue(tempValue, valueNum);
            for (int i = 1; i < valueNum; i++) {
                tempValue[i - 1] = tempValue[i];
            }
            tempValue[valueNum - 1] = value;
        }
        return tempThread;

    }

    /**
     * 梯度化阈值
     * 1.计算数组的均值
     * 2.根据均值将阈值梯度化到一个范围内
     *
     * @param value
     * @param n
     * @return 阈值的计算
     */
    public float averageValue(float value[], int n) {
        float ave = 0;
        for (int i = 0; i < n; i++) {
            ave += value[i];
        }
        // Divides by valueNum, not n, so the mean is correct only when n equals valueNum.
        ave = ave / valueNum;
        // The mean maps to fixed steps: 8 or more gives 4.3, 7 to 8 gives 3.3, 4 to 7 gives 2.3, 3
        // to 4 gives 2.0, and below 3 gives 1.3. For example, differences 5, 6, 4 and 5 average 5,
        // which gives 2.3.
        if (ave >= 8)
            ave = (float) 4.3;
        else if (ave >= 7 && ave < 8)
            ave = (float) 3.3;
        else if (ave >= 4 && ave < 7)
            ave = (float) 2.3;
        else if (ave >= 3 && ave < 4)
            ave = (float) 2.0;
        else {
            ave = (float) 1.3;
        }
        return ave;
    }
}
