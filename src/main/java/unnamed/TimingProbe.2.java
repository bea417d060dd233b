package unnamed;

import java.util.Date;

public class TimingProbe {

	public static void printLine1(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine2(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine3(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine4(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine5(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine6(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public Date currentDate1() {
		return new Date();
	}

	public void checkClockSkew1() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public void throwWrapped1() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped2() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void throwWrapped3() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void checkClockSkew2() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void checkClockSkew3() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void throwWrapped5() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void checkClockSkew4() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public void throwWrapped6() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate7() {
		return new Date();
	}

	public void throwWrapped7() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped8() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public Date currentDate9() {
		return new Date();
	}

	public Date currentDate10() {
		return new Date();
	}

	public void throwWrapped9() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void checkClockSkew5() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public void throwWrapped10() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped11() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped12() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
