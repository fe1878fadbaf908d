#!/usr/bin/perl
# Generates R.java for each library (own symbols from the aar's R.txt, final ids from the app's
# R.txt written by aapt --output-text-symbols) and for the app's packages (all symbols).
# usage: genr.pl APP_R.txt OUT_DIR APP_PKG[,PKG...] LIBDIR...   (LIBDIR = unpacked aar with R.txt + AndroidManifest.xml)
use strict; use warnings;
my ($appr, $out, $apppkgs, @libs) = @ARGV;
my (%val, %jt, @order);
open my $h, '<', $appr or die "$appr: $!";
while (<$h>) { chomp; next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/;
  $val{"$2 $3"} = $4; $jt{"$2 $3"} = $1; push @order, "$2 $3"; }
close $h;
my (%pkgsyms, $missing);
for my $lib (@libs) {
  open my $m, '<', "$lib/AndroidManifest.xml" or die; local $/; my $man = <$m>; close $m;
  my ($pkg) = $man =~ /package="([^"]+)"/ or next;
  open my $r, '<', "$lib/R.txt" or next;
  local $/ = "\n";
  while (<$r>) { chomp; next unless /^(int(?:\[\])?) (\w+) (\w+) /;
    my $k = "$2 $3"; $pkgsyms{$pkg}{$k} = 1;
    unless (exists $val{$k}) { $missing++; $val{$k} = $1 eq 'int' ? '0' : '{ }'; $jt{$k} = $1; } }
  close $r;
}
$pkgsyms{$_} = { map { $_ => 1 } @order } for split /,/, $apppkgs;
for my $pkg (sort keys %pkgsyms) {
  my %bytype;
  for my $k (sort keys %{$pkgsyms{$pkg}}) { my ($t, $n) = split / /, $k; push @{$bytype{$t}}, $n; }
  my $dir = "$out/" . ($pkg =~ s{\.}{/}gr); system('mkdir', '-p', $dir);
  open my $w, '>', "$dir/R.java" or die;
  print $w "package $pkg;\n\npublic final class R {\n  private R() {}\n";
  for my $t (sort keys %bytype) {
    print $w "  public static final class $t {\n    private $t() {}\n";
    for my $n (@{$bytype{$t}}) { my $v = $val{"$t $n"}; my $j = $jt{"$t $n"};
      print $w "    public static final $j $n = ", ($j eq 'int' ? $v : "new int[] $v"), ";\n"; }
    print $w "  }\n";
  }
  print $w "}\n"; close $w;
}
printf STDERR "genr: %d R classes, %d library symbols not in final table (set to 0)\n", scalar(keys %pkgsyms), $missing // 0;
