/*
 * Runs the app's standalone helpers (ID-card parsing, time windows and weekdays, pinyin sorting,
 * charset detection and photo compression) under Robolectric against fixed inputs with known
 * answers. Each test builds its input inline and checks the helper's output directly. The two
 * file-based tests share the temporary folder rule, and encoding detection goes through the
 * private detect helper, which writes the bytes to a fresh file first.
 */
package com.garrenex.zhxl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrenex.zhxl.constants.CharacterParser;
import com.garrenex.zhxl.constants.PinyinComparator;
import com.garrenex.zhxl.entity.Areas;
import com.garrenex.zhxl.utils.encode.BytesEncodingDetect;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    /**
     * Gives each test a fresh folder that JUnit deletes afterwards, so the files written here
     * never clash between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void idCardGivesGenderAndAgeOnlyForValidNumbers() {
        // The two valid numbers differ in the 17th digit: odd 3 gives 男 and even 4 gives 女. The
        // digits 19900307 are the birth date that the age check below rebuilds.
        assertEquals("男", IdCardUtil.getGenderByIdCard("110101199003071233"));
        assertEquals("女", IdCardUtil.getGenderByIdCard("110101200002291248"));
        // The expected age is computed from the real clock, so the check stays right as years
        // pass.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears()),
                IdCardUtil.getAgeByIdCard("110101199003071233"));
        assertEquals("", IdCardUtil.getGenderByIdCard("110101199003071234")); // wrong check digit
        assertEquals("", IdCardUtil.getGenderByIdCard("11010119900307123"));  // 17 digits
        assertEquals("", IdCardUtil.getAgeByIdCard("11010119990229123X"));    // 1999-02-29 does not exist
        assertEquals("", IdCardUtil.getAgeByIdCard("110101209912311237"));    // born in the future
        assertEquals("", IdCardUtil.getAgeByIdCard(""));
    }

    @Test
    public void dateUtilTimeWindowsAndWeekday() {
        // Both ends of a window count as inside, while 08:31, one minute past the end, falls out.
        assertTrue(DateUtil.isInTime("07:30-08:30", "07:30"));
        assertTrue(DateUtil.isInTime("07:30-08:30", "08:30"));
        assertFalse(DateUtil.isInTime("07:30-08:30", "08:31"));
        assertFalse(DateUtil.isInTime("17:30-18:30", "12:00"));
        // A window whose start is later than its end runs past midnight, so 23:15 lies within it.
        assertTrue(DateUtil.isInTime("22:00-06:00", "23:15"));
        // GregorianCalendar counts months from zero, so 4 here is the fifth month.
        assertEquals("星期五", DateUtil.getWeekOfDate(new GregorianCalendar(2019, 4, 3).getTime()));
    }

    @Test
    public void pinyinSortLettersOrderAreasAlphabeticallyWithOthersLast() {
        List<Areas> list = new ArrayList<>();
        for (String name : new String[]{"9号楼", "上海", "北京", "安徽"}) {
            String first = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
            Areas areas = new Areas();
            areas.setNeiName(name);
            // A name whose first pinyin letter is not A–Z, such as one starting with the digit 9,
            // gets '#', which the comparator must put after every letter.
            areas.setSortLetters(first.matches("[A-Z]") ? first : "#");
            list.add(areas);
        }
        list.sort(new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (Areas areas : list) names.add(areas.getNeiName());
        assertEquals(List.of("安徽", "北京", "上海", "9号楼"), names);
    }

    @Test
    public void encodingDetectTellsGbkFromUtf8() throws Exception {
        String text = "联通小区通知：明天停水。";
        assertEquals("GBK", detect(text.getBytes(Charset.forName("GBK"))));
        assertEquals("UTF-8", detect(text.getBytes("UTF-8")));
    }

    @Test
    public void squarePhotoOverTheLimitIsSampledDown() throws Exception {
        File photo = tmp.newFile("square.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A width of 1600 comes out as 533, a third rounded down; the file cached by getFile must
        // decode to the same width.
        assertEquals(533, ImageCompressUtil.getImage(photo.getPath()).getWidth());
        File cached = ImageCompressUtil.getFile(RuntimeEnvironment.getApplication(), photo.getPath());
        assertEquals(533, BitmapFactory.decodeFile(cached.getPath()).getWidth());
    }

    /**
     * detectEncoding reads a file, so the bytes go to a new temp file first; the returned index
     * picks the Java charset name out of javaname.
     */
    private String detect(byte[] bytes) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), bytes);
        return BytesEncodingDetect.javaname[new BytesEncodingDetect().detectEncoding(file)];
    }
}
